// Stands in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
	final S source;
	public final Map<String, Object> arguments = new HashMap<>();

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> type) {
		// An argument that was never parsed gives null here, whereas Brigadier throws
		// IllegalArgumentException.
		return type.cast(arguments.get(name));
	}
}
