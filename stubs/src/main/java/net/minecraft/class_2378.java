// Stands in for Minecraft's Registry: values by identifier.
package net.minecraft;

import java.util.*;

public class class_2378<T> extends HashMap<class_2960, T> {
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// An existing id is overwritten, unlike Minecraft, which rejects a duplicate key.
		registry.put(id, value);
		return value;
	}

	public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
		return new class_6880<>(method_10230(registry, id, value));
	}

	public class_2960 getId(T value) {
		for (Map.Entry<class_2960, T> entry : entrySet()) if (entry.getValue() == value) return entry.getKey();
		return null;
	}
}
