// Stands in for DataFixerUpper's MapCodec: reads and writes fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public record MapCodec<A>(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(getter, this);
	}

	public Codec<A> codec() {
		return Codec.of(json -> decoder.apply(json.getAsJsonObject()), value -> {
			JsonObject object = new JsonObject();
			encoder.accept(value, object);
			return object;
		});
	}
}
