// Stands in for Brigadier's FloatArgumentType: a float from min to max.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record FloatArgumentType(float min, float max) implements ArgumentType<Float> {
	public static FloatArgumentType floatArg(float min, float max) {
		return new FloatArgumentType(min, max);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}

	public Float parse(String token) throws CommandSyntaxException {
		try {
			// Float.parseFloat also takes 1e2 or 2f, which Brigadier rejects.
			float value = Float.parseFloat(token);
			if (value >= min && value <= max) return value;
		} catch (NumberFormatException e) {
		}
		throw new CommandSyntaxException("Expected a float from " + min + " to " + max + ", found " + token);
	}
}
