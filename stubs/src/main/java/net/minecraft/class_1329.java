// Stands in for Minecraft's ClampedEntityAttribute.
package net.minecraft;

public class class_1329 extends class_1320 {
	public final double min;
	public final double max;

	/**
	 * The order of min, fallback and max goes unchecked here, whereas Minecraft's
	 * ClampedEntityAttribute throws IllegalArgumentException when min exceeds max or fallback lies
	 * outside them.
	 */
	public class_1329(String translationKey, double fallback, double min, double max) {
		super(translationKey, fallback);
		this.min = min;
		this.max = max;
	}

	@Override
	public double clamp(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
