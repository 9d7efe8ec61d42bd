// Stands in for Minecraft's TimeArgumentType: N, Nt, Ns or Nd as ticks, at least a minimum.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record class_2245(int min) implements ArgumentType<Integer> {
	public static class_2245 method_48287(int min) {
		return new class_2245(min);
	}

	public Integer parse(String token) throws CommandSyntaxException {
		int unit = token.endsWith("d") ? 24000 : token.endsWith("s") ? 20 : 1;
		int ticks;
		try {
			ticks = Math.round(Float.parseFloat(token.replaceFirst("[tsd]$", "")) * unit);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid time " + token);
		}
		if (ticks < min) throw new CommandSyntaxException("Tick count must not be less than " + min + ", found " + ticks);
		return ticks;
	}
}
