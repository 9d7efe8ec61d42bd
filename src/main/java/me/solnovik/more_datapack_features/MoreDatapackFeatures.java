/*
 * Sets up mod content and server commands for datapacks. Loading the class registers four
 * attributes and a string component named craft_requirement at once, but only builds the dummy
 * item, which onInitialize then registers. onInitialize also adds three command trees. The food
 * command reads and changes a single player's base, saturation and exhaustion values. The ignite
 * and extinguish commands both end in setOnFire, which checks and reports per target only when
 * exactly one target is given and passes each write to applyFire.
 */
package me.solnovik.more_datapack_features;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.serialization.Codec;

import java.util.Collection;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2245;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreDatapackFeatures implements ModInitializer {
	public static final String MOD_ID = "mdpf";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Each attribute goes through register, which joins its id with MOD_ID for the registry key
	 * and uses the id, with "attribute.name." in front, as the name; the number here becomes
	 * maxValue, so nutrition is capped at 20 and saturation and eating time at 100.
	 */
	public static final class_6880<class_1320> NUTRITION_MULTIPLIER = register("player.nutrition_multiplier", 20);
	public static final class_6880<class_1320> SATURATION_MULTIPLIER = register("player.saturation_multiplier", 100);
	public static final class_6880<class_1320> EATING_TIME_MULTIPLIER = register("player.eating_time_multiplier", 100);
	public static final class_6880<class_1320> DETECTION_RANGE = register("generic.detection_range_multiplier", 1);
	/**
	 * Only constructed here; it reaches the item registry in onInitialize, so code reading it
	 * before that sees an unregistered item.
	 */
	public static final class_1792 DUMMY_ITEM = new DummyItem(new class_1792.class_1793());

	/**
	 * Registered during static initialisation, not in onInitialize, and stores its value as a
	 * plain string through Codec.STRING.
	 */
	public static final class_9331<String> CRAFT_REQUIREMENT = class_2378.method_10230(
		class_7923.field_49658,
		class_2960.method_60655(MOD_ID, "craft_requirement"),
		class_9331.<String>method_57873().method_57881(Codec.STRING).method_57880()
	);

	/**
	 * Registers the item first, then three separate command callbacks; each runs whenever commands
	 * are registered, so none should keep state between calls.
	 */
	@Override
	public void onInitialize() {
		class_2378.method_10230(
			class_7923.field_41178, class_2960.method_60655(MOD_ID, "dummy_item"), DUMMY_ITEM
		);

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// The requires predicate runs on every use, and sources that fail the level-2 check
			// cannot run any food subcommand.
			dispatcher.register(class_2170.method_9247("food").requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("player", class_2186.method_9305())
					.then(class_2170.method_9247("get")
						.then(class_2170.method_9247("base")
							.executes(context -> {
								// Resolves exactly one player from the "player" argument;
								// requireNonNull makes a null result throw at once instead of
								// failing later inside the chain.
								class_3222 player = class_2186.method_9315(context, "player");
								int base = Objects.requireNonNull(player).method_7344().method_7586();
								context.getSource().method_9226(() -> class_2561.method_43469("commands.food.get.base", player.method_5477(), base), false);
								// The read value itself is the command result, so a datapack can
								// store it; the get subcommands pass false as the second feedback
								// argument, while the others pass true.
								return base;
							})
						)
						.then(class_2170.method_9247("saturation")
							.executes(context -> {
								class_3222 player = class_2186.method_9315(context, "player");
								float saturation = Objects.requireNonNull(player).method_7344().method_7589();
								context.getSource().method_9226(() -> class_2561.method_43469("commands.food.get.saturation", player.method_5477(), saturation), false);
								// The float is cut to an int for the result, e.g. 4.8 saturation
								// returns 4, while the message shows the full float.
								return (int) saturation;
							})
						)
						.then(class_2170.method_9247("exhaustion")
							.executes(context -> {
								class_3222 player = class_2186.method_9315(context, "player");
								float exhaustion = Objects.requireNonNull(player).method_7344().method_35219();
								context.getSource().method_9226(() -> class_2561.method_43469("commands.food.get.exhaustion", player.method_5477(), exhaustion), false);
								return (int) exhaustion;
							})
						)
					)
					.then(class_2170.method_9247("set")
						.then(class_2170.method_9247("base")
							.then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
								.executes(context -> {
									int base = IntegerArgumentType.getInteger(context, "value");
									class_3222 player = class_2186.method_9315(context, "player");
									Objects.requireNonNull(player).method_7344().method_7580(base);
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.set.base", player.method_5477(), base), true);
									return 1;
								})
							)
						)
						.then(class_2170.method_9247("saturation")
							.then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 20))
								.executes(context -> {
									float saturation = FloatArgumentType.getFloat(context, "value");
									class_3222 player = class_2186.method_9315(context, "player");
									Objects.requireNonNull(player).method_7344().method_7581(saturation);
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.set.saturation", player.method_5477(), saturation), true);
									return 1;
								})
							)
						)
						.then(class_2170.method_9247("exhaustion")
							.then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 40))
								.executes(context -> {
									float exhaustion = FloatArgumentType.getFloat(context, "value");
									class_3222 player = class_2186.method_9315(context, "player");
									Objects.requireNonNull(player).method_7344().method_35218(exhaustion);
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.set.exhaustion", player.method_5477(), exhaustion), true);
									return 1;
								})
							)
						)
					)
					.then(class_2170.method_9247("add")
						.then(class_2170.method_9247("base")
							.then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
								.executes(context -> {
									int base = IntegerArgumentType.getInteger(context, "value");
									class_3222 player = class_2186.method_9315(context, "player");
									int prevBase = Objects.requireNonNull(player).method_7344().method_7586();
									// The sum is clamped to 20, e.g. previous 18 plus value 5
									// gives min(20, 23) = 20; the message still reports the
									// requested 5, not the 2 actually added.
									Objects.requireNonNull(player).method_7344().method_7580(Math.min(20, prevBase + base));
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.add.base.success", player.method_5477(), base), true);
									// Returns 0 only when base was already 20, so nothing could be
									// added; a partial add still counts as 1.
									return prevBase < 20 ? 1 : 0;
								})
							)
						)
						.then(class_2170.method_9247("saturation")
							.then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 20))
								.executes(context -> {
									float saturation = FloatArgumentType.getFloat(context, "value");

									class_3222 player = class_2186.method_9315(context, "player");
									float prevSaturation = Objects.requireNonNull(player).method_7344().method_7589();
									// Same clamping as base: previous 19.5 plus 2 is stored as 20.
									Objects.requireNonNull(player).method_7344().method_7581(Math.min(20, prevSaturation + saturation));
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.add.saturation.success", player.method_5477(), saturation), true);

									return prevSaturation < 20 ? 1 : 0;
								})
							)
						)
						.then(class_2170.method_9247("exhaustion")
							.then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 40))
								.executes(context -> {
									float exhaustion = FloatArgumentType.getFloat(context, "value");

									class_3222 player = class_2186.method_9315(context, "player");
									float prevExhaustion = Objects.requireNonNull(player).method_7344().method_35219();
									// Clamped at 40, e.g. previous 35 plus 10 stores 40, and the
									// result is 0 only if it was already 40.
									Objects.requireNonNull(player).method_7344().method_35218(Math.min(40, prevExhaustion + exhaustion));
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.add.exhaustion.success", player.method_5477(), exhaustion), true);

									return prevExhaustion < 40 ? 1 : 0;
								})
							)
						)
					)
					.then(class_2170.method_9247("remove")
						.then(class_2170.method_9247("base")
							.then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
								.executes(context -> {
									int base = IntegerArgumentType.getInteger(context, "value");

									class_3222 player = class_2186.method_9315(context, "player");
									int prevBase = Objects.requireNonNull(player).method_7344().method_7586();
									// Floors at zero, e.g. previous 3 minus value 5 stores max(0,
									// -2) = 0; the result is 0 only when base was already 0.
									Objects.requireNonNull(player).method_7344().method_7580(Math.max(0, prevBase - base));
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.remove.base.success", player.method_5477(), base), true);

									return prevBase > 0 ? 1 : 0;
								})
							)
						)
						.then(class_2170.method_9247("saturation")
							.then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 20))
								.executes(context -> {
									float saturation = FloatArgumentType.getFloat(context, "value");

									class_3222 player = class_2186.method_9315(context, "player");
									float prevSaturation = Objects.requireNonNull(player).method_7344().method_7589();
									// Saturation floors at zero the same way, with 0 returned only
									// if it was already 0.
									Objects.requireNonNull(player).method_7344().method_7581(Math.max(0, prevSaturation - saturation));
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.remove.saturation.success", player.method_5477(), saturation), true);

									return prevSaturation > 0 ? 1 : 0;
								})
							)
						)
						.then(class_2170.method_9247("exhaustion")
							.then(class_2170.method_9244("value", FloatArgumentType.floatArg(0, 40))
								.executes(context -> {
									float exhaustion = FloatArgumentType.getFloat(context, "value");

									class_3222 player = class_2186.method_9315(context, "player");
									float prevExhaustion = Objects.requireNonNull(player).method_7344().method_35219();
									// Exhaustion floors at zero, e.g. previous 1.5 minus 4 stores
									// 0.
									Objects.requireNonNull(player).method_7344().method_35218(Math.max(0, prevExhaustion - exhaustion));
									context.getSource().method_9226(() -> class_2561.method_43469("commands.food.remove.exhaustion.success", player.method_5477(), exhaustion), true);

									return prevExhaustion > 0 ? 1 : 0;
								})
							)
						)
					)
				)
			);
		});

		// The duration argument is read with IntegerArgumentType; leaving out ignoreCurrentStatus
		// runs the outer executes, which passes false.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
			dispatcher.register(class_2170.method_9247("ignite").requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("targets", class_2186.method_9306())
					.then(class_2170.method_9244("duration", class_2245.method_48287(1))
						.then(class_2170.method_9244("ignoreCurrentStatus", BoolArgumentType.bool())
							.executes(context -> setOnFire(
								context.getSource(),
								class_2186.method_9317(context, "targets"),
								IntegerArgumentType.getInteger(context, "duration"),
								BoolArgumentType.getBool(context, "ignoreCurrentStatus")
							))
						)
						.executes(context -> setOnFire(
							context.getSource(),
							class_2186.method_9317(context, "targets"),
							IntegerArgumentType.getInteger(context, "duration"),
							false
						))
					)
				)
			)
		);
		// Reuses setOnFire with a duration of 0 and ignore set to true.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
			dispatcher.register(class_2170.method_9247("extinguish").requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("targets", class_2186.method_9306())
					// fire ticks must be set directly, the non-ignoring path never lowers them
					.executes(context -> setOnFire(
						context.getSource(),
						class_2186.method_9317(context, "targets"),
						0,
						true
					))
				)
			)
		);
	}

	/**
	 * Every attribute gets 1 and 0 ahead of maxValue, and the last call in the chain is made with
	 * true.
	 */
	private static class_6880<class_1320> register(String id, double maxValue) {
		return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655(MOD_ID, id),
			new class_1329("attribute.name." + id, 1, 0, maxValue).method_26829(true));
	}

	/**
	 * Returns 1 or 0 as the command result; the single-target branch always returns during the
	 * first pass, so the loop goes on only when there are several targets.
	 */
	public static int setOnFire(class_2168 source, Collection<? extends class_1297> targets, int duration, boolean ignore) {
		for (class_1297 target : targets) {
			// With several targets no per-target check or message happens: each target gets
			// applyFire with the caller's ignore flag, and one summary follows.
			if (targets.size() == 1) {
				if (duration > 0) {
					// A positive duration succeeds when the target's current value is below it or
					// ignore is set, e.g. current 40 and duration 100 succeeds, while current 200
					// with duration 100 and no ignore goes to the failure branch.
					if (target.method_20802() < duration || ignore) {
						source.method_9226(() -> class_2561.method_43469("commands.ignite.success.single", target.method_5477(), duration), true);
						applyFire(target, duration, ignore);
						return 1;
					} else {
						source.method_9226(() -> class_2561.method_43469("commands.ignite.failed", target.method_5477()).method_54663(0xFFDF5050), true);
						applyFire(target, duration, false);
					}
				} else if (target.method_20802() > 0) {
					source.method_9226(() -> class_2561.method_43469("commands.extinguish.success.single", target.method_5477(), duration), true);
					applyFire(target, duration, true);
					return 1;
				} else source.method_9226(() -> class_2561.method_43469("commands.extinguish.failed", target.method_5477()).method_54663(0xFFDF5050), true);
				return 0;
			} else applyFire(target, duration, ignore);
		}
		// The key is chosen from the sign of duration, "ignite" when positive and "extinguish"
		// otherwise, and the count is targets.size(); an empty collection skips the loop and still
		// reports 0 targets and returns 1.
		source.method_9226(() -> class_2561.method_43469("commands." + (duration > 0 ? "ignite" : "extinguish") + ".success.multiple", targets.size(), duration), true);
		return 1;
	}
	/**
	 * The ignore flag picks which of the two target calls receives duration, and setOnFire passes
	 * true for every extinguish.
	 */
	private static void applyFire(class_1297 target, int duration, boolean ignore) {
		if (ignore) target.method_20803(duration);
		else target.method_56073(duration);
	}
}
