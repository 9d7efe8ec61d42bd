// Stands in for DataFixerUpper's RecordCodecBuilder: a field with its getter, grouped into a record codec.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) implements App<RecordCodecBuilder.Mu<O>, F> {
	F read(JsonObject object) {
		return codec.decoder().apply(object);
	}

	void write(O value, JsonObject object) {
		codec.encoder().accept(getter.apply(value), object);
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		return ((RecordCodecBuilder<O, O>) builder.apply(new Instance<>())).codec;
	}

	public static final class Mu<O> {
	}

	public static final class Instance<O> {
		/**
		 * Only one or two fields can be grouped here, whereas DataFixerUpper's group takes up to
		 * sixteen.
		 */
		public <A> Group<O, A, Void> group(RecordCodecBuilder<O, A> first) {
			return new Group<>(first, null);
		}

		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
			return new Group<>(first, second);
		}
	}

	public record Group<O, A, B>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<A, O> function) {
			return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>(object -> function.apply(first.read(object)), first::write));
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
			return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>(object -> function.apply(first.read(object), second.read(object)), (value, object) -> {
				first.write(value, object);
				second.write(value, object);
			}));
		}
	}
}
