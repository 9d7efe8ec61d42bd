/*
 * Runs the food, ignite and extinguish commands through Server's shared dispatcher and checks the
 * return values, the newest feedback text, and the hunger and fire state left on the players.
 * JUnit builds a new instance per test, so each test gets a fresh Server with unburnt players and
 * Steve's hunger at its starting values, while the dispatcher is built only once. Level 4 is
 * passed for permitted calls and level 1 to show refusal.
 */
package me.solnovik.more_datapack_features;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.class_1329;
import net.minecraft.class_1702;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class CommandsTest {
	final Server server = new Server();
	final class_1702 hunger = server.steve.method_7344();

	/**
	 * Compares only the last feedback entry, so messages sent earlier in the same test don't
	 * matter.
	 */
	void assertRuns(int result, String line, String feedback) throws CommandSyntaxException {
		assertEquals(result, server.run(4, line));
		assertEquals(feedback, server.feedback.get(server.feedback.size() - 1).toString());
	}

	@Test
	void mainEntrypointRegistersAttributesComponentItemAndCommands() {
		assertTrue(Server.COMMANDS.dispatcher.root.children.keySet().containsAll(List.of("food", "ignite", "extinguish")));
		String[] attributes = {"player.nutrition_multiplier", "player.saturation_multiplier", "player.eating_time_multiplier", "generic.detection_range_multiplier"};
		// These are paired by index with the ids above, and every attribute also falls back to 1.
		double[] maxima = {20, 100, 100, 1};
		for (int i = 0; i < attributes.length; i++) {
			// The cast needs each attribute to be a class_1329, the type that holds max.
			class_1329 attribute = (class_1329) class_7923.field_41190.get(class_2960.method_60655("mdpf", attributes[i]));
			assertEquals(maxima[i], attribute.max);
			assertEquals(1, attribute.fallback);
		}
		assertEquals(MoreDatapackFeatures.CRAFT_REQUIREMENT, class_7923.field_49658.get(class_2960.method_60655("mdpf", "craft_requirement")));
		assertInstanceOf(DummyItem.class, class_7923.field_41178.get(class_2960.method_60655("mdpf", "dummy_item")));
	}

	@Test
	void foodGet() throws Exception {
		hunger.method_7581(4.8f);
		assertRuns(4, "food Steve get saturation", "Steve has a saturation of 4.8");
	}

	@Test
	void foodSet() throws Exception {
		assertRuns(1, "food Steve set base 7", "Set the food level of Steve to 7");
		assertEquals(7, hunger.method_7586());
	}

	@Test
	void foodAdd() throws Exception {
		assertRuns(1, "food Steve add exhaustion 2.5", "Added 2.5 to the exhaustion of Steve");
		assertEquals(2.5f, hunger.method_35219());
	}

	@Test
	void foodRemove() throws Exception {
		assertRuns(1, "food Steve remove base 5", "Removed 5 from the food level of Steve");
		// Starting from 20, removing 5 leaves 15.
		assertEquals(15, hunger.method_7586());
	}

	@Test
	void foodCapsFloorsRangesAndPermission() throws Exception {
		hunger.method_7580(18);
		// 18 plus 5 is capped at 20 and returns 1; the repeat changes nothing and returns 0.
		assertEquals(1, server.run(4, "food Steve add base 5"));
		assertEquals(0, server.run(4, "food Steve add base 5"));
		assertEquals(20, hunger.method_7586());
		// Exhaustion is capped at 40 in the same way.
		assertEquals(1, server.run(4, "food Steve add exhaustion 40"));
		assertEquals(0, server.run(4, "food Steve add exhaustion 1"));
		assertEquals(40f, hunger.method_35219());
		// Saturation floors at 0: the first removal empties it, and the second has nothing left to
		// take.
		assertEquals(1, server.run(4, "food Steve remove saturation 6"));
		assertEquals(0, server.run(4, "food Steve remove saturation 6"));
		assertEquals(0f, hunger.method_7589());
		// 21 is outside the argument's range, Nobody matches no player, and level 1 lacks the
		// permission, so all three calls throw.
		assertThrows(CommandSyntaxException.class, () -> server.run(4, "food Steve set base 21"));
		assertThrows(CommandSyntaxException.class, () -> server.run(4, "food Nobody set base 1"));
		assertThrows(CommandSyntaxException.class, () -> server.run(1, "food Steve set base 1"));
		// None of the rejected calls touched the food level.
		assertEquals(20, hunger.method_7586());
	}

	@Test
	void ignite() throws Exception {
		assertRuns(1, "ignite Steve 100", "Set Steve on fire for 100 ticks");
		assertEquals(100, server.steve.method_20802());
	}

	@Test
	void extinguish() throws Exception {
		server.steve.method_20803(100);
		assertRuns(1, "extinguish Steve", "Extinguished Steve");
		assertEquals(0, server.steve.method_20802());
	}

	@Test
	void fireOnBurningTargetsManyTargetsAndShortDurations() throws Exception {
		server.steve.method_20803(200);
		// A shorter duration does not replace a longer burn, and the command returns 0.
		assertRuns(0, "ignite Steve 50", "Steve is already burning for longer");
		assertEquals(200, server.steve.method_20802());
		// That failure message is this test's first feedback, and it carries the colour checked
		// here.
		assertEquals(0xFFDF5050, server.feedback.get(0).color);
		// Passing true as the extra argument forces the shorter duration.
		assertEquals(1, server.run(4, "ignite Steve 50 true"));
		assertEquals(50, server.steve.method_20802());
		// 4s is four seconds, which is 80 ticks, applied to both players.
		assertRuns(1, "ignite @a 4s", "Set 2 entities on fire for 80 ticks");
		assertEquals(80, server.steve.method_20802());
		assertEquals(80, server.alex.method_20802());
		assertRuns(1, "extinguish @a", "Extinguished 2 entities");
		assertEquals(0, server.alex.method_20802());
		// After extinguish @a, Alex has no fire left, so this returns 0.
		assertRuns(0, "extinguish Alex", "Alex is not burning");
		// A zero duration is rejected.
		assertThrows(CommandSyntaxException.class, () -> server.run(4, "ignite Steve 0t"));
		assertThrows(CommandSyntaxException.class, () -> server.run(1, "extinguish Steve"));
	}
}
