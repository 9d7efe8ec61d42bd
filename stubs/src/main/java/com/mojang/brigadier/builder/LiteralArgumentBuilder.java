// Stands in for Brigadier's LiteralArgumentBuilder: a node matched by its own name.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public LiteralArgumentBuilder(String name) {
		super(name);
	}

	public boolean accepts(String token, CommandContext<S> context) {
		return token.equals(name);
	}
}
