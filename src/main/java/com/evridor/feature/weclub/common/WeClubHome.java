/*
 * Defines a stateless singleton that kotlinx.serialization treats as an object with no fields, and
 * that compares, hashes and prints as a constant. serializer() lazily creates one ObjectSerializer
 * tied to INSTANCE on first use and returns that stored serializer on later calls.
 */
package com.evridor.feature.weclub.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class WeClubHome {
    public static final int $stable = 0;
    public static final WeClubHome INSTANCE = new WeClubHome();
    /**
     * With PUBLICATION mode, racing threads may each run createSerializer, but only the first
     * stored result is handed out.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeClubHome::createSerializer);

    private WeClubHome() {
    }

    private static final KSerializer createSerializer() {
        // Decoding yields INSTANCE rather than a new object, and no annotations are attached.
        return new ObjectSerializer("com.evridor.feature.weclub.common.WeClubHome", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<WeClubHome> getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<WeClubHome> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeClubHome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps equal objects hashing alike.
        return 1147991937;
    }

    @Override
    public final String toString() {
        return "WeClubHome";
    }
}
