// Stands in for Brigadier's IntegerArgumentType: an integer from min to max.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	public Integer parse(String token) throws CommandSyntaxException {
		try {
			// Integer.parseInt also takes a leading plus, as in +5, which Brigadier rejects.
			int value = Integer.parseInt(token);
			if (value >= min && value <= max) return value;
		} catch (NumberFormatException e) {
		}
		throw new CommandSyntaxException("Expected an integer from " + min + " to " + max + ", found " + token);
	}
}
