/*
 * Gives players three multiplier attributes and uses two of them to rescale food as it is eaten.
 * The static hook hands the nutrition, saturation and eating-time multipliers to the builder
 * returned by createPlayerAttributes. The eatFood hook replaces the food argument at method entry
 * with a copy whose nutrition and saturation are multiplied by the player's current attribute
 * values.
 */
package me.solnovik.more_datapack_features.mixins;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_4174;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerMixin{

    /**
     * With require and allow both set to 1, Mixin fails unless exactly one injection point
     * matches.
     */
    @Inject(method = "createPlayerAttributes()Lnet/minecraft/entity/attribute/DefaultAttributeContainer$Builder;",
    require = 1,
    allow = 1,
    at = @At("RETURN"))
    private static void MoreDatapackFeatures$addPlayerAttributes(CallbackInfoReturnable<class_5132.class_5133> info){
        info.getReturnValue().method_26867(MoreDatapackFeatures.NUTRITION_MULTIPLIER);
        info.getReturnValue().method_26867(MoreDatapackFeatures.SATURATION_MULTIPLIER);
        info.getReturnValue().method_26867(MoreDatapackFeatures.EATING_TIME_MULTIPLIER);
    }

    // Scales the eaten food's nutrition and saturation by the player's multiplier attributes
    @ModifyVariable(method = "eatFood", at = @At(value = "HEAD", target = "Lnet/minecraft/entity/LivingEntity;eatFood(Lnet/minecraft/world/World;Lnet/minecraft/item/ItemStack;Lnet/minecraft/component/type/FoodComponent;)Lnet/minecraft/item/ItemStack;"), argsOnly = true)
    private class_4174 MoreDatapackFeatures$modifyFood(class_4174 food){

        // The defaults of 1 leave a value unchanged when the player has no instance of that
        // attribute.
        float nutrition = 1;
        class_1324 nutritionAttribute = ((class_1309)(Object)this).method_5996(MoreDatapackFeatures.NUTRITION_MULTIPLIER);
        if (nutritionAttribute != null) {
            nutrition = (float) nutritionAttribute.method_6194();
        }
        float saturation = 1;
        class_1324 saturationAttribute = ((class_1309)(Object)this).method_5996(MoreDatapackFeatures.SATURATION_MULTIPLIER);
        if (saturationAttribute != null) {
            saturation = (float) saturationAttribute.method_6194();
        }

        // Nutrition is truncated to an int after scaling, so 5 × 1.5 = 7.5 becomes 7, while
        // saturation stays a float. The remaining four fields are copied unchanged.
        return new class_4174((int) (food.comp_2491() * nutrition), food.comp_2492() * saturation, food.comp_2493(), food.comp_2494(), food.comp_2794(), food.comp_2495());
    }

}
