// Stands in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public class class_1799 {
	public static final Codec<class_1799> ITEM_CODEC = Codec.of(json -> new class_1799(class_7923.field_41178.get(class_2960.parse(json.getAsString())), 1),
		stack -> new JsonPrimitive(class_7923.field_41178.getId(stack.item).toString()));
	public final class_1792 item;
	public int count;
	/**
	 * The map starts empty, unlike Minecraft, where a stack's components begin with its item's
	 * default components.
	 */
	final class_9323 components = new class_9323();

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public class_9323 method_57353() {
		return components;
	}

	public void method_59692(class_9326 changes) {
		changes.forEach((type, value) -> {
			if (value.isPresent()) components.put(type, value.get());
			else components.remove(type);
		});
	}

	@Override
	public String toString() {
		return count + " " + class_7923.field_41178.getId(item);
	}
}
