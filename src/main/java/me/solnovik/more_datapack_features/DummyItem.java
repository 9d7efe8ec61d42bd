package me.solnovik.more_datapack_features;

import net.minecraft.class_1792;

/**
 * A plain item with no behaviour of its own, for datapacks to use.
 */
public class DummyItem extends class_1792 {
	public DummyItem(class_1793 settings) {
		super(settings);
	}
}
