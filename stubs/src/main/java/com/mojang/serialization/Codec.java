// Stands in for DataFixerUpper's Codec: decodes from and encodes to Gson JSON; a failed decode throws.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

public interface Codec<A> {
	/**
	 * This stub takes any primitive through getAsString, so 5 decodes as "5", but DataFixerUpper's
	 * STRING rejects anything that is not a string.
	 */
	Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

	A decode(JsonElement json);

	JsonElement encode(A value);

	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}

			public JsonElement encode(A value) {
				return encoder.apply(value);
			}
		};
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(object -> {
			if (!object.has(name)) throw new IllegalStateException("No key " + name + " in " + object);
			return decode(object.get(name));
		}, (value, object) -> object.add(name, encode(value)));
	}

	default MapCodec<A> optionalFieldOf(String name, A fallback) {
		return new MapCodec<>(object -> object.has(name) ? decode(object.get(name)) : fallback, (value, object) -> {
			if (!value.equals(fallback)) object.add(name, encode(value));
		});
	}
}
