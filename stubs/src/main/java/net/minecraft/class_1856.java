// Stands in for Minecraft's Ingredient: item entries that a stack is tested against.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Arrays;

public class class_1856 {
	final class_1857[] entries;

	public class_1856(class_1857... entries) {
		this.entries = entries;
	}

	public boolean method_8103() {
		return entries.length == 0;
	}

	public class_1799[] method_8105() {
		return Arrays.stream(entries).map(class_1857::comp_1930).toArray(class_1799[]::new);
	}

	public boolean method_8093(class_1799 stack) {
		if (stack == null) return false;
		if (method_8103()) return stack.isEmpty();
		for (class_1799 entry : method_8105()) if (entry.item == stack.item) return true;
		return false;
	}

	/**
	 * This stub has only item entries, but Minecraft's Ingredient also takes tag entries that
	 * match every item in a tag.
	 */
	public record class_1857(class_1799 comp_1930) {
		public static final Codec<class_1857> CODEC = RecordCodecBuilder.create(instance ->
			instance.group(class_1799.ITEM_CODEC.fieldOf("item").forGetter(class_1857::comp_1930)).apply(instance, class_1857::new));
	}
}
