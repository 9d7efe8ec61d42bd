// Stands in for Brigadier's RequiredArgumentBuilder: a node that parses its token into a named argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	final ArgumentType<T> type;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		super(name);
		this.type = type;
	}

	public boolean accepts(String token, CommandContext<S> context) throws CommandSyntaxException {
		context.arguments.put(name, type.parse(token));
		return true;
	}
}
