// Stands in for Minecraft's ComponentMap.
package net.minecraft;

import java.util.HashMap;

/**
 * This stub can be changed with put, unlike Minecraft's read-only ComponentMap.
 */
public class class_9323 extends HashMap<class_9331<?>, Object> {
	public boolean method_57832(class_9331<?> type) {
		return containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57829(class_9331<? extends T> type) {
		return (T) get(type);
	}
}
