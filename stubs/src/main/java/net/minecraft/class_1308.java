// Stands in for Minecraft's MobEntity: a target and a follow range.
package net.minecraft;

public class class_1308 extends class_1309 {
	public class_1309 target;
	public double followRange = 16;

	public class_1308(String name) {
		super(name, method_26827());
	}

	public class_1309 method_5968() {
		return target;
	}
}
