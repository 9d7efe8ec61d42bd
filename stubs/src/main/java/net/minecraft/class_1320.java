// Stands in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
	public final double fallback;

	/**
	 * The translation key is dropped here and method_26829 ignores its flag, whereas Minecraft's
	 * EntityAttribute stores both.
	 */
	protected class_1320(String translationKey, double fallback) {
		this.fallback = fallback;
	}

	public class_1320 method_26829(boolean tracked) {
		return this;
	}

	public double clamp(double value) {
		return value;
	}
}
