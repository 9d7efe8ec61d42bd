/*
 * Extends the ingredient stack-entry codec so a datapack entry can carry a "components" field. In
 * the static initializer, the builder function given to RecordCodecBuilder.create is swapped for
 * one that groups the original fields, kept as an inlined map codec, with the optional components
 * field. On decode, the components are stored on the entry and passed to its stack's method_59692.
 * On encode, they are read back from that stored field.
 */
package me.solnovik.more_datapack_features.mixins;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import me.solnovik.more_datapack_features.MoreDatapackFeatures;

import net.minecraft.class_1856;
import net.minecraft.class_9326;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1856.class_1857.class)
public abstract class StackEntryMixin {

    // Wraps the stack entry codec with an optional "components" field applied to the entry's stack
    @ModifyArg(method = "<clinit>",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/serialization/codecs/RecordCodecBuilder;create(Ljava/util/function/Function;)Lcom/mojang/serialization/Codec;",
                    remap = false))
    private static Function<RecordCodecBuilder.Instance<class_1856.class_1857>, ? extends App<RecordCodecBuilder.Mu<class_1856.class_1857>, class_1856.class_1857>> MoreDatapackFeatures$extendCodec(Function<RecordCodecBuilder.Instance<class_1856.class_1857>, ? extends App<RecordCodecBuilder.Mu<class_1856.class_1857>, class_1856.class_1857>> builder) {
        return (instance) -> {
            // Turning the original builder into a map codec with an identity getter keeps its
            // fields at the same level as "components" rather than nested under it.
            return instance.group(
                    RecordCodecBuilder.mapCodec(builder).forGetter(Function.identity()),
                    class_9326.field_49589.optionalFieldOf("components", class_9326.field_49588).forGetter((entry) -> {
                        return ((StackEntryMixin) (Object) entry).MoreDatapackFeatures$components;
                    }))
                    .apply(instance, (entry, components) -> {
                        ((StackEntryMixin) (Object) entry).MoreDatapackFeatures$components = components;
                        entry.comp_1930().method_59692(components);
                        // Logs only when method_57848 reports false for the decoded components.
                        if (!components.method_57848()){
                            MoreDatapackFeatures.LOGGER.info("Injected component field: " + entry.comp_1930() + " " + components);
                        }

                        return entry;
                    });
        };
    }


    @Unique
    @Nullable
    private class_9326 MoreDatapackFeatures$components = class_9326.field_49588;
}
