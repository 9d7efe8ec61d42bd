// Stands in for Minecraft's ComponentChanges: components to set or remove, coded as {"ns:id": value, "!ns:id": {}}.
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;

public class class_9326 extends HashMap<class_9331<?>, Optional<?>> {
	/**
	 * This shared map can be changed with put, but Minecraft's empty ComponentChanges cannot be
	 * modified.
	 */
	public static final class_9326 field_49588 = new class_9326();
	@SuppressWarnings("unchecked")
	public static final Codec<class_9326> field_49589 = Codec.of(json -> {
		class_9326 changes = new class_9326();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
			boolean removed = entry.getKey().startsWith("!");
			class_9331<?> type = class_7923.field_49658.get(class_2960.parse(entry.getKey().substring(removed ? 1 : 0)));
			changes.put(type, removed ? Optional.empty() : Optional.of(type.codec.decode(entry.getValue())));
		}
		return changes;
	}, changes -> {
		JsonObject json = new JsonObject();
		changes.forEach((type, value) -> json.add((value.isPresent() ? "" : "!") + class_7923.field_49658.getId(type),
			value.isPresent() ? ((class_9331<Object>) type).codec.encode(value.get()) : new JsonObject()));
		return json;
	});

	public boolean method_57848() {
		return isEmpty();
	}
}
