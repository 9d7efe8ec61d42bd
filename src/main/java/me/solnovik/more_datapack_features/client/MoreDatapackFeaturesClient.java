/*
 * Client initializer for the mod; its body is empty, so it does nothing.
 */
package me.solnovik.more_datapack_features.client;

import net.fabricmc.api.ClientModInitializer;

public class MoreDatapackFeaturesClient implements ClientModInitializer {
    @Override
	public void onInitializeClient() {
    }
}
