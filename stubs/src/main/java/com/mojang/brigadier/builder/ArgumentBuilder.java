// Stands in for Brigadier's ArgumentBuilder; here each builder is also the node it builds.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
	public Command<S> command;
	public Predicate<S> requirement = source -> true;

	ArgumentBuilder(String name) {
		this.name = name;
	}

	public abstract boolean accepts(String token, CommandContext<S> context) throws CommandSyntaxException;

	public T then(ArgumentBuilder<S, ?> child) {
		// A second child of the same name replaces the first here, whereas Brigadier merges the
		// two nodes' children.
		children.put(child.name, child);
		return (T) this;
	}

	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return (T) this;
	}
}
