// Stands in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
	/**
	 * These registries start empty, without Minecraft's vanilla entries.
	 */
	public static final class_2378<class_1320> field_41190 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
}
