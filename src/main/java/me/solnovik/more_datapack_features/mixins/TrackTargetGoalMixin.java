/*
 * Applies the same detection-range scaling as the target predicate hook when a targeting goal
 * decides whether to keep going. A target whose range is below 1 is therefore dropped at a shorter
 * real distance.
 */
package me.solnovik.more_datapack_features.mixins;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.Objects;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1405;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1405.class)
public abstract class TrackTargetGoalMixin {

    @Final
    @Shadow public class_1308 field_6660;

    @Shadow
    protected abstract double method_6326();

    // Drops the target once its distance, scaled by its detection range, exceeds the follow range
    @ModifyReturnValue(method = "shouldContinue",
    at = @At("RETURN"))
    boolean MoreDatapackFeatures$resetTarget(boolean original){
        // Only narrows a true result; a false result or a null target returns the original value.
        if (original){
            class_1309 target = this.field_6660.method_5968();
            if (target != null){
                double distanceMultiplier = target.method_6127().method_45331(MoreDatapackFeatures.DETECTION_RANGE) ?
                        Math.pow(Objects.requireNonNull(target.method_5996(MoreDatapackFeatures.DETECTION_RANGE)).method_6194(), 2): 1;
                double realDistance = this.field_6660.method_5858(target);
                double distance = distanceMultiplier > 0.0 ? realDistance / distanceMultiplier : 1.677715E06;
                // For example, a method_6326 of 16 gives 256, and a range of 0.5 scales a squared
                // distance of 100 to 400, so the goal stops.
                return distance < this.method_6326()*this.method_6326();
            }
        }
        return original;
    }
}
