package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import support.Lazies;
import support.ObjectTypeSerializer;
import support.PooledLambdas;
import support.SerializableType;
import support.TypeSerializer;

@SerializableType
public final class WeClubHome {
    public static final int $stable = 0;
    public static final WeClubHome INSTANCE = new WeClubHome();
    /**
     * The serializer is created on first access through the delegate and reused after that.
     */
    private static final Lazy serializerDelegate = Lazies.create(LazyThreadSafetyMode.PUBLICATION, new PooledLambdas(15));

    private WeClubHome() {
    }

    private static final TypeSerializer buildSerializer() {
        return new ObjectTypeSerializer("com.evridor.wepod.presentation.navigation.graphs.WeClubHome", INSTANCE, new Annotation[0]);
    }

    private final TypeSerializer getCachedSerializer() {
        return (TypeSerializer) serializerDelegate.getValue();
    }

    /**
     * Returns a new serializer each time; serializer() gives the cached instance.
     */
    public static TypeSerializer createSerializer() {
        return buildSerializer();
    }

    public final TypeSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WeClubHome);
    }

    @Override
    public int hashCode() {
        return 1348899458;
    }

    @Override
    public String toString() {
        return "WeClubHome";
    }
}
