/*
 * Hooks the return of class_1309's static createLivingAttributes and passes
 * MoreDatapackFeatures.DETECTION_RANGE to method_26867 of the returned builder, so that attribute
 * goes into whatever the builder makes.
 */
package me.solnovik.more_datapack_features.mixins;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;

import net.minecraft.class_1309;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    // Gives every living entity the detection range that TargetPredicateMixin and TrackTargetGoalMixin read
    @Inject(method = "createLivingAttributes()Lnet/minecraft/entity/attribute/DefaultAttributeContainer$Builder;",
    require = 1,
    allow = 1,
    at = @At("RETURN"))
    private static void MoreDatapackFeatures$addLivingAttributes(CallbackInfoReturnable<class_5132.class_5133> info){
        // The require and allow values of 1 make Mixin fail unless exactly one return point is
        // hooked.
        info.getReturnValue().method_26867(MoreDatapackFeatures.DETECTION_RANGE);
    }
}
