/*
 * Checks the mod's mixin behaviour on stub game classes. It covers ingredient entries that read
 * and write an mdpf:craft_requirement component and match stacks by it, and food nutrition,
 * saturation and eating time scaled by player attributes. It also covers targeting and target
 * following scaled by the target's detection range. Each test gets a new instance, so the player,
 * mob, food and item start fresh.
 */
package me.solnovik.more_datapack_features;

import static me.solnovik.more_datapack_features.MoreDatapackFeatures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.util.List;
import java.util.Optional;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MixinsTest {
	/**
	 * An entry for the dummy item whose components demand the requirement "wizard"; it serves as
	 * both decoder input and expected encoder output.
	 */
	static final String WIZARD = "{\"item\":\"mdpf:dummy_item\",\"components\":{\"mdpf:craft_requirement\":\"wizard\"}}";
	final class_3222 player = new Server().steve;
	final class_1308 mob = new class_1308("Zombie");
	final class_4174 food = new class_4174(3, 1.2f, false, 1.6f, Optional.empty(), List.of());
	final class_1792 item = new class_1792(new class_1792.class_1793().food(food));

	static class_1856.class_1857 entry(String json) {
		return class_1856.class_1857.CODEC.decode(new JsonParser().parse(json));
	}

	static class_1799 stack(String requirement) {
		class_1799 stack = new class_1799(DUMMY_ITEM, 1);
		if (requirement != null) stack.method_57353().put(CRAFT_REQUIREMENT, requirement);
		return stack;
	}

	void set(class_1309 entity, class_6880<class_1320> attribute, double value) {
		entity.method_5996(attribute).setBaseValue(value);
	}

	/**
	 * Resets food level to 10 and saturation to 0 before eating, so every result is absolute, then
	 * returns the new food level.
	 */
	int eat() {
		player.method_7344().method_7580(10);
		player.method_7344().method_7581(0);
		player.method_18866(null, new class_1799(item, 1), food);
		return player.method_7344().method_7586();
	}

	@Test
	void componentsFieldDecodesAndEncodes() {
		class_1856.class_1857 entry = entry(WIZARD);
		assertEquals("wizard", entry.comp_1930().method_57353().method_57829(CRAFT_REQUIREMENT));
		// Encoding the decoded entry gives back the exact input string.
		assertEquals(WIZARD, class_1856.class_1857.CODEC.encode(entry).toString());
	}

	@Test
	void ingredientTestsCraftRequirement() {
		class_1856 ingredient = new class_1856(entry(WIZARD));
		assertTrue(ingredient.method_8093(stack("wizard")));
		assertFalse(ingredient.method_8093(stack("witch")));
	}

	@Test
	void entriesWithoutComponentsNullAndCallOrder() {
		class_1856.class_1857 plain = entry("{\"item\":\"mdpf:dummy_item\"}");
		assertTrue(plain.comp_1930().method_57353().isEmpty());
		// An entry without an item key fails to decode.
		assertThrows(IllegalStateException.class, () -> entry("{}"));
		class_1856 wizard = new class_1856(entry(WIZARD));
		class_1856 any = new class_1856(plain);
		// An entry without components accepts only stacks that carry no requirement; an entry with
		// a requirement rejects a stack without one, a null stack and a different value.
		assertTrue(any.method_8093(stack(null)));
		assertFalse(any.method_8093(stack("wizard")));
		assertFalse(wizard.method_8093(stack(null)));
		assertFalse(wizard.method_8093(null));
		assertTrue(wizard.method_8093(stack("wizard")));
		assertFalse(wizard.method_8093(stack("witch")));
		// Repeating the wizard match after failures still passes, so a failed test leaves no state
		// behind in the ingredient.
		assertTrue(wizard.method_8093(stack("wizard")));
	}

	@Test
	void multipliersScaleEatenFood() {
		set(player, NUTRITION_MULTIPLIER, 1.5);
		set(player, SATURATION_MULTIPLIER, 2);
		// 3 nutrition times 1.5 is 4.5, and 10 plus that ends at 14, so the fraction is dropped;
		// saturation 1.2 times 2 gives 2.4.
		assertEquals(14, eat());
		assertEquals(2.4f, player.method_7344().method_7589(), 1e-6);
	}

	@Test
	void eatingTimeMultiplierScalesMaxUseTime() {
		assertEquals(32, item.method_7881(null, player));
		set(player, EATING_TIME_MULTIPLIER, 0.5);
		assertEquals(16, item.method_7881(null, player));
	}

	@Test
	void eatingDefaultsFloorAndPlayerOnlyAttributes() {
		assertEquals(13, eat());
		assertEquals(1.2f, player.method_7344().method_7589(), 1e-6);
		set(player, EATING_TIME_MULTIPLIER, 0.01);
		// 32 times 0.01 is 0.32, which is held up at 1.
		assertEquals(1, item.method_7881(null, player));
		assertEquals(1, new class_1792(new class_1792.class_1793()).method_7881(null, player));
		// The mob's container lacks the nutrition attribute and its use time stays at 32, so these
		// attributes act on players only.
		assertFalse(mob.method_6127().method_45331(NUTRITION_MULTIPLIER));
		assertEquals(32, item.method_7881(null, mob));
	}

	@Test
	void detectionRangeScalesTargetDistance() {
		// The mob stays at the origin, 30 along x from Steve.
		player.x = 30;
		assertTrue(new class_4051(40).method_18419(mob, player));
		set(player, DETECTION_RANGE, 0.5);
		assertFalse(new class_4051(40).method_18419(mob, player));
	}

	@Test
	void detectionRangeScalesFollowing() {
		player.x = 15;
		mob.target = player;
		// Steve at 15 sits just inside the stub mob's followRange of 16; once his detection range
		// is halved, the goal no longer continues.
		assertTrue(new class_1405(mob).method_6266());
		set(player, DETECTION_RANGE, 0.5);
		assertFalse(new class_1405(mob).method_6266());
	}

	@Test
	void zeroRangeMobTargetsAndStoppedGoals() {
		class_1308 target = new class_1308("Skeleton");
		target.x = 30;
		set(target, DETECTION_RANGE, 0);
		assertFalse(new class_4051(40).method_18419(mob, target));
		// The same zero-range target fails the check at 40 and passes it at 1300.
		assertTrue(new class_4051(1300).method_18419(mob, target));
		assertFalse(new class_1405(mob).method_6266());
		mob.target = target;
		assertFalse(new class_1405(mob).method_6266());
	}
}
