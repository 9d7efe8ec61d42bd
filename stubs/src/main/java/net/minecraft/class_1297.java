// Stands in for Minecraft's Entity: a name, a position and fire ticks.
package net.minecraft;

public class class_1297 {
	final String name;
	public double x;
	public double y;
	public double z;
	/**
	 * Nothing here ever counts this down, but Minecraft's Entity lowers fire ticks every tick.
	 */
	int fireTicks;

	public class_1297(String name) {
		this.name = name;
	}

	public class_2561 method_5477() { return class_2561.literal(name); }
	public int method_20802() { return fireTicks; }
	public void method_20803(int fireTicks) { this.fireTicks = fireTicks; }

	public double method_5858(class_1297 other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public void method_56073(int ticks) {
		if (fireTicks < ticks) fireTicks = ticks;
	}
}
