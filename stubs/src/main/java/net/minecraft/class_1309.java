// Stands in for Minecraft's LivingEntity: attributes from its defaults, and eating.
package net.minecraft;

public class class_1309 extends class_1297 {
	final class_5131 attributes;

	public class_1309(String name, class_5132.class_5133 defaults) {
		super(name);
		attributes = new class_5131(defaults);
	}

	public static class_5132.class_5133 method_26827() {
		return new class_5132.class_5133();
	}

	public class_5131 method_6127() { return attributes; }
	public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
	public double method_45325(class_6880<class_1320> attribute) { return method_5996(attribute).method_6194(); }

	/**
	 * Ignores world and food and only lowers the count, whereas Minecraft's LivingEntity also
	 * plays the eating sound.
	 */
	public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
		stack.count--;
		return stack;
	}
}
