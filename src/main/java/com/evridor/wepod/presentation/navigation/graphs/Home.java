/*
 * Serializable singleton navigation destination with no fields. Its serializer is an
 * ObjectSerializer tied to INSTANCE under the fully qualified class name. createSerializer builds
 * a new one on each call, while serializer returns the value that serializerDelegate caches on
 * first use.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.Serializable;
import support.SharedLambdas;
import kotlinx.serialization.KSerializer;

@Serializable
public final class Home {
    public static final int $stable = 0;
    public static final Home INSTANCE = new Home();
    /**
     * PUBLICATION mode lets racing threads each compute the value, but only one result is stored
     * and returned from then on.
     */
    private static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SharedLambdas(21));

    private Home() {
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evridor.wepod.presentation.navigation.graphs.Home", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        // Any object of type Home counts as equal, so even a second instance made by reflection
        // matches INSTANCE.
        return this == obj || (obj instanceof Home);
    }

    @Override
    public int hashCode() {
        // A fixed hash code keeps equal Home objects hashing alike.
        return -1257024770;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
