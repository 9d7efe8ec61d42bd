/*
 * Builds the test world. Loading the class runs every mod's main entrypoints through Launcher
 * once, then builds the dedicated-server command manager that all instances share. Each instance
 * puts Steve and Alex into its own world and collects feedback.
 */
package me.solnovik.more_datapack_features;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Steve and Alex in a world, and the commands that the main entrypoints of fabric.mod.json register.
 */
class Server {
	static final class_2170 COMMANDS = start();
	final class_3222 steve = new class_3222("Steve");
	final class_3222 alex = new class_3222("Alex");
	final class_1937 world = new class_1937();
	final List<class_2561> feedback = new ArrayList<>();

	Server() {
		world.entities.addAll(List.of(steve, alex));
	}

	static class_2170 start() {
		try {
			Launcher.run("main");
		} catch (ReflectiveOperationException e) {
			// The exception is wrapped as unchecked because a static field initializer cannot
			// throw a checked exception.
			throw new IllegalStateException(e);
		}
		return new class_2170(class_2170.class_5364.DEDICATED);
	}

	int run(int level, String line) throws CommandSyntaxException {
		return COMMANDS.dispatcher.execute(line, new class_2168(world, null, level, feedback::add));
	}
}
