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
 * A world with the players Steve and Alex, and the command manager built once after the launcher
 * has run the main entrypoints of fabric.mod.json.
 */
class Server {
	static final class_2170 COMMANDS = start();

	final class_1937 world = new class_1937();
	final class_3222 steve = join("Steve");
	final class_3222 alex = join("Alex");
	final List<class_2561> feedback = new ArrayList<>();

	private static class_2170 start() {
		try {
			Launcher.run("main");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return new class_2170(class_2170.class_5364.DEDICATED);
	}

	private class_3222 join(String name) {
		class_3222 player = new class_3222(name);
		world.entities.add(player);
		return player;
	}

	/** Runs a command line as a source of the given permission level (the console has 4). */
	int run(int level, String line) throws CommandSyntaxException {
		return COMMANDS.dispatcher.execute(line, new class_2168(world, null, level, feedback::add));
	}

	String lastFeedback() {
		return feedback.get(feedback.size() - 1).toString();
	}
}
