package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import support.Lazies;
import support.ObjectTypeSerializer;
import support.SerializableType;
import support.SharedLambdas;
import support.TypeSerializer;

@SerializableType
public final class Home {
    public static final int $stable = 0;
    public static final Home INSTANCE = new Home();
    /**
     * The serializer is built lazily on first use and then reused.
     */
    private static final Lazy serializerDelegate = Lazies.create(LazyThreadSafetyMode.PUBLICATION, new SharedLambdas(21));

    private Home() {
    }

    private static final TypeSerializer buildSerializer() {
        return new ObjectTypeSerializer("com.evridor.wepod.presentation.navigation.graphs.Home", INSTANCE, new Annotation[0]);
    }

    private final TypeSerializer getCachedSerializer() {
        return (TypeSerializer) serializerDelegate.getValue();
    }

    /**
     * Builds a new serializer on each call; serializer() returns the cached one.
     */
    public static TypeSerializer createSerializer() {
        return buildSerializer();
    }

    public final TypeSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Home);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals accepting any Home.
        return -1257024770;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
