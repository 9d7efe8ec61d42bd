// Stands in for Minecraft's PlayerEntity: player attributes, and a hunger manager fed by eating.
package net.minecraft;

public class class_1657 extends class_1309 {
	final class_1702 hungerManager = new class_1702();

	public class_1657(String name) {
		super(name, method_26956());
	}

	public static class_5132.class_5133 method_26956() {
		return method_26827();
	}

	public class_1702 method_7344() {
		return hungerManager;
	}

	@Override
	public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
		hungerManager.eat(food);
		return super.method_18866(world, stack, food);
	}
}
