// Stands in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}

	/**
	 * Brigadier also accepts a quoted "true" or "false" here, but this stub does not.
	 */
	public Boolean parse(String token) throws CommandSyntaxException {
		if (token.equals("true") || token.equals("false")) return Boolean.valueOf(token);
		throw new CommandSyntaxException("Expected true or false, found " + token);
	}
}
