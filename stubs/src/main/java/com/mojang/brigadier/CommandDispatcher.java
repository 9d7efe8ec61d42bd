// Stands in for Brigadier's CommandDispatcher: a tree of commands that runs a space-separated line for a source.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	public final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = root;
		for (String token : line.trim().split("\\s+")) {
			ArgumentBuilder<S, ?> parent = node;
			// A failing argument parse throws here at once, whereas Brigadier goes on to try
			// sibling nodes.
			for (ArgumentBuilder<S, ?> child : parent.children.values())
				if (child.requirement.test(source) && child.accepts(token, context)) {
					node = child;
					break;
				}
			if (node == parent) throw new CommandSyntaxException("Unknown or incomplete command at: " + token);
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + line);
		return node.command.run(context);
	}
}
