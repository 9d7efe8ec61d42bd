// Stands in for Minecraft's EntityArgumentType: @a, @e, @s or a player name, resolved against the source's world.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class class_2186 implements ArgumentType<String> {
	/**
	 * This factory and the next build the same type with no limits, unlike Minecraft, whose
	 * factories restrict results to one entity or to players.
	 */
	public static class_2186 method_9305() {
		return new class_2186();
	}

	public static class_2186 method_9306() {
		return new class_2186();
	}

	public String parse(String token) {
		return token;
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		for (class_1297 entity : method_9317(context, name)) if (entity instanceof class_3222 player) return player;
		throw new CommandSyntaxException("No player was found");
	}

	public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		class_2168 source = context.getSource();
		List<class_1297> found = switch (selector) {
			case "@e" -> source.world.entities;
			case "@s" -> source.entity == null ? List.of() : List.of(source.entity);
			default -> source.world.entities.stream().filter(entity -> entity instanceof class_3222 && (selector.equals("@a") || entity.name.equals(selector))).toList();
		};
		if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
