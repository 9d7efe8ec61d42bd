// Stands in for Minecraft's TrackTargetGoal: whether a mob keeps following its target.
package net.minecraft;

public class class_1405 {
	public final class_1308 field_6660;

	public class_1405(class_1308 mob) {
		field_6660 = mob;
	}

	protected double method_6326() {
		return field_6660.followRange;
	}

	public boolean method_6266() {
		class_1309 target = field_6660.method_5968();
		if (target == null) return false;
		double range = method_6326();
		return field_6660.method_5858(target) <= range * range;
	}
}
