/*
 * Makes targeting treat a target as nearer or farther according to its detection range attribute.
 */
package me.solnovik.more_datapack_features.mixins;

import java.util.Objects;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;

import net.minecraft.class_1309;
import net.minecraft.class_4051;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_4051.class)
public abstract class TargetPredicateMixin {
    // Divides the squared distance by the squared detection range of the target; a non-positive range yields a large distance
    @ModifyVariable(method = "test", at = @At(value = "STORE"), ordinal = 2)
    private double MoreDatapackFeatures$modifyDistance(double original, class_1309 baseEntity, class_1309 targetEntity) {
        // The attribute value is squared because it scales a squared distance: a range of 2 gives
        // 4, so a squared distance of 100 becomes 25. requireNonNull throws if method_5996 returns
        // null.
        double distanceMultiplier = targetEntity.method_6127().method_45331(MoreDatapackFeatures.DETECTION_RANGE) ?
                Math.pow(Objects.requireNonNull(targetEntity.method_5996(MoreDatapackFeatures.DETECTION_RANGE)).method_6194(), 2): 1;
        return distanceMultiplier > 0.0 ? original / distanceMultiplier : 1.677715E06;
    }
}
