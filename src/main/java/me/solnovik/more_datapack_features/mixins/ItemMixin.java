/*
 * Scales item use time by the user's eating time multiplier attribute.
 */
package me.solnovik.more_datapack_features.mixins;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1792.class)
public abstract class ItemMixin {

    @ModifyReturnValue(method = "getMaxUseTime", at = @At("RETURN"))
    public int NewAttributes$ApplyEatingAttribute(int original, class_1799 stack, class_1309 user) {
        // Applies only when the user has the attribute. For example, 32 × 0.5 gives 16, while 32 ×
        // 0.01 truncates to 0 and is raised to 1.
        return user.method_6127().method_45331(MoreDatapackFeatures.EATING_TIME_MULTIPLIER) ?
                Math.max(1, (int) (original * user.method_45325(MoreDatapackFeatures.EATING_TIME_MULTIPLIER))) : original;
    }
}
