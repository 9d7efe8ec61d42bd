// Stands in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
	int foodLevel = 20;
	float saturationLevel = 5;
	/**
	 * This stub only stores exhaustion, but Minecraft's HungerManager turns exhaustion above 4
	 * into lost saturation, then lost food, as it ticks.
	 */
	float exhaustion;

	public int method_7586() { return foodLevel; }
	public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }
	public float method_7589() { return saturationLevel; }
	public void method_7581(float saturationLevel) { this.saturationLevel = saturationLevel; }
	public float method_35219() { return exhaustion; }
	public void method_35218(float exhaustion) { this.exhaustion = exhaustion; }

	public void eat(class_4174 food) {
		foodLevel = Math.min(foodLevel + food.comp_2491(), 20);
		saturationLevel = Math.min(saturationLevel + food.comp_2492(), foodLevel);
	}
}
