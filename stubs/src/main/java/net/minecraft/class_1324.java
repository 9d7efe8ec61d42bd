// Stands in for Minecraft's EntityAttributeInstance: a base value, clamped by its attribute.
package net.minecraft;

public class class_1324 {
	final class_6880<class_1320> attribute;
	double baseValue;

	public class_1324(class_6880<class_1320> attribute) {
		this.attribute = attribute;
		baseValue = attribute.value().fallback;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	public double method_6194() {
		return attribute.value().clamp(baseValue);
	}
}
