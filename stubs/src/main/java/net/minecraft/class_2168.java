// Stands in for Minecraft's ServerCommandSource: its world, entity, permission level and feedback output.
package net.minecraft;

import java.util.function.*;

public class class_2168 {
	final class_1937 world;
	final class_1297 entity;
	final int level;
	final Consumer<class_2561> output;

	public class_2168(class_1937 world, class_1297 entity, int level, Consumer<class_2561> output) {
		this.world = world;
		this.entity = entity;
		this.level = level;
		this.output = output;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.accept(feedback.get());
	}
}
