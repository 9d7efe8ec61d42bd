package me.solnovik.more_datapack_features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1329;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class MoreDatapackFeaturesTest {
	@Test
	void mainEntrypointRegistersAttributesComponentItemAndCommands() {
		assertTrue(Server.COMMANDS.dispatcher.root.children.keySet().containsAll(java.util.List.of("food", "ignite", "extinguish")));
		String[] attributes = {"player.nutrition_multiplier", "player.saturation_multiplier", "player.eating_time_multiplier", "generic.detection_range_multiplier"};
		double[] maxima = {20, 100, 100, 1};
		for (int i = 0; i < attributes.length; i++) {
			class_1329 attribute = (class_1329) class_7923.field_41190.get(class_2960.method_60655("mdpf", attributes[i]));
			assertEquals(maxima[i], attribute.max);
			assertEquals(1, attribute.fallback);
		}
		assertEquals(MoreDatapackFeatures.CRAFT_REQUIREMENT, class_7923.field_49658.get(class_2960.method_60655("mdpf", "craft_requirement")));
		assertInstanceOf(DummyItem.class, class_7923.field_41178.get(class_2960.method_60655("mdpf", "dummy_item")));
	}
}
