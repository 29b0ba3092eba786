package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import support.Lazies;
import support.MergedLambdas;
import support.ObjectTypeSerializer;
import support.SerializableType;
import support.TypeSerializer;

@SerializableType
public final class Services {
    public static final int $stable = 0;
    public static final Services INSTANCE = new Services();
    private static final Lazy serializerDelegate = Lazies.create(LazyThreadSafetyMode.PUBLICATION, new MergedLambdas(28));

    private Services() {
    }

    private static final TypeSerializer buildSerializer() {
        return new ObjectTypeSerializer("com.evridor.wepod.presentation.navigation.graphs.Services", INSTANCE, new Annotation[0]);
    }

    private final TypeSerializer getCachedSerializer() {
        return (TypeSerializer) serializerDelegate.getValue();
    }

    /**
     * Creates a new serializer on every call, while serializer() reuses the lazily cached one.
     */
    public static TypeSerializer createSerializer() {
        return buildSerializer();
    }

    public final TypeSerializer serializer() {
        return getCachedSerializer();
    }
}
