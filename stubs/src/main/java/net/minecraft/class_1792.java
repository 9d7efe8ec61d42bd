// Stands in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
	final class_4174 food;

	public class_1792(class_1793 settings) {
		food = settings.food;
	}

	/**
	 * The stack is ignored, unlike Minecraft, which reads the stack's food component.
	 */
	public int method_7881(class_1799 stack, class_1309 user) {
		return food == null ? 0 : (int) (food.comp_2494() * 20);
	}

	public static class class_1793 {
		class_4174 food;

		public class_1793 food(class_4174 food) {
			this.food = food;
			return this;
		}
	}
}
