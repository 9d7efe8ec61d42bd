// Stands in for Minecraft's TargetPredicate: whether a target is near enough to the base entity.
package net.minecraft;

public class class_4051 {
	final double maxDistance;

	public class_4051(double maxDistance) {
		this.maxDistance = maxDistance;
	}

	public boolean method_18419(class_1309 base, class_1309 target) {
		double scaling = 1.0;
		double max = Math.max(maxDistance * scaling, 2.0);
		double distance = base.method_5858(target);
		return distance <= max * max;
	}
}
