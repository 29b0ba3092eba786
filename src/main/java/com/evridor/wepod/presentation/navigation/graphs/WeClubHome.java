/*
 * Serializable singleton navigation destination with no fields, represented by INSTANCE and
 * serialized with an ObjectSerializer under the fully qualified class name. createSerializer
 * returns a fresh serializer, while serializer returns the one that serializerDelegate caches on
 * first use.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ObjectSerializer;
import support.PooledLambdas;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class WeClubHome {
    public static final int $stable = 0;
    public static final WeClubHome INSTANCE = new WeClubHome();
    /**
     * PUBLICATION mode tolerates concurrent first calls and publishes only one computed
     * serializer.
     */
    private static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PooledLambdas(15));

    private WeClubHome() {
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evridor.wepod.presentation.navigation.graphs.WeClubHome", INSTANCE, new Annotation[0]);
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
        // Type-based equality treats any WeClubHome object as equal to INSTANCE.
        return this == obj || (obj instanceof WeClubHome);
    }

    @Override
    public int hashCode() {
        // A constant hash code stays consistent with the type-based equals.
        return 1348899458;
    }

    @Override
    public String toString() {
        // Returns the simple class name, the same text for every instance.
        return "WeClubHome";
    }
}
