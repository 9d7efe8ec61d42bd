/*
 * Adds a craft-requirement check to ingredient matching. A stack passes only if the usual test
 * passes and its craft requirement component equals that of the ingredient's first listed stack.
 * Two hooks on test share the hasRequiredCraftingID flag: the RETURN injector writes it, and the
 * return-value modifier ANDs it into the result, so the injector has to run first. When the tested
 * stack is null, or method_8103 reports true, the flag is not written, so its value from an
 * earlier call still applies.
 */
package me.solnovik.more_datapack_features.mixins;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.Objects;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;
import me.solnovik.more_datapack_features.RequiredComponents;

import net.minecraft.class_1799;
import net.minecraft.class_1856;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1856.class)
public abstract class IngredientMixin implements RequiredComponents {

    @Shadow public abstract boolean method_8103();

    @Shadow public abstract class_1799[] method_8105();

    /**
     * Held only for the RequiredComponents getter and setter; the test hooks below compare stack
     * components and never read it.
     */
    @Unique
    private String MoreDatapackFeatures$requiredCraftingID = "";

    @Override
    public String MoreDatapackFeatures$getCraftRequirement() {
        return MoreDatapackFeatures$requiredCraftingID;
    }

    @Override
    public void MoreDatapackFeatures$setCraftRequirement(String craftRequirement) {
        MoreDatapackFeatures$requiredCraftingID = craftRequirement;
    }

    /**
     * Starts true so the unmodified result passes through until a comparison has set the flag.
     */
    @Unique
    private boolean MoreDatapackFeatures$hasRequiredCraftingID = true;

    /**
     * An absent component yields an empty string, so a stack without the requirement matches an
     * ingredient whose first stack also lacks it.
     */
    @Unique
    public String getCraftRequirementComponent(class_1799 item) {
        if (item.method_57353().method_57832(MoreDatapackFeatures.CRAFT_REQUIREMENT)){
            return item.method_57353().method_57829(MoreDatapackFeatures.CRAFT_REQUIREMENT);
        }
        return "";
    }


    // Compares the tested stack's craft requirement with the one of the ingredient's first stack
    @Inject(method = "test(Lnet/minecraft/item/ItemStack;)Z",
            at = @At("RETURN"))
    private void MoreDatapackFeatures$checkIngredientMatch(class_1799 item, CallbackInfoReturnable<Boolean> cir){
        if (item != null) {
            if (!this.method_8103()){
                String inputRequirement = getCraftRequirementComponent(item);
                class_1799[] stacks = method_8105();
                // An ingredient listing no stacks counts as requiring "", so for example a stack
                // with requirement "x" then fails.
                String ingredientRequirement = stacks.length > 0 ? getCraftRequirementComponent(stacks[0]) : "";
                MoreDatapackFeatures$hasRequiredCraftingID = Objects.equals(ingredientRequirement, inputRequirement);
            }
        }
    }

    @ModifyReturnValue(method = "test(Lnet/minecraft/item/ItemStack;)Z",
    at = @At("RETURN"))
    private boolean MoreDatapackFeatures$ingredientMatch(boolean original){
        return original && MoreDatapackFeatures$hasRequiredCraftingID;
    }




}
