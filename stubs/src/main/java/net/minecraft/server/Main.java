// Stands in for Minecraft's dedicated server: runs the main entrypoints, puts the named players (Steve and Alex by default) in a world and runs each console line from standard input.
package net.minecraft.server;

import java.io.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		Launcher.run("main");
		class_1937 world = new class_1937();
		for (String name : args.length > 0 ? args : new String[] {"Steve", "Alex"}) world.entities.add(new class_3222(name));
		class_2170 commands = new class_2170(class_2170.class_5364.DEDICATED);
		class_2168 console = new class_2168(world, null, 4, text -> System.out.println(text.color == 0 ? text
			: String.format("\033[38;2;%d;%d;%dm%s\033[0m", text.color >> 16 & 255, text.color >> 8 & 255, text.color & 255, text)));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) if (!line.isBlank()) commands.execute(console, line);
	}
}
