// Stands in for Minecraft's CommandManager: builds the dispatcher through the registration event and runs command lines.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/**
	 * Only commands added by the event's listeners are registered, unlike Minecraft, which also
	 * registers its built-in commands here.
	 */
	public class_2170(class_5364 environment) {
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), environment);
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	public int execute(class_2168 source, String line) {
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.output.accept(class_2561.literal(e.getMessage()).method_54663(0xFFFF5555));
			return 0;
		}
	}

	public enum class_5364 {
		ALL, DEDICATED, INTEGRATED
	}
}
