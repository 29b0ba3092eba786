/*
 * Defines a stateless singleton that kotlinx.serialization handles as an object with no fields,
 * and that compares, hashes and prints as a constant. Its serializer is built on the first request
 * and then reused, so every call to serializer() hands back the value that was stored first.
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
public final class WeClubExpiredClubs {
    public static final WeClubExpiredClubs INSTANCE = new WeClubExpiredClubs();
    /**
     * PUBLICATION mode lets several threads run createSerializer at once on first access without a
     * lock, but only the first result is kept and returned afterwards.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeClubExpiredClubs::createSerializer);

    private WeClubExpiredClubs() {
    }

    private static final KSerializer createSerializer() {
        // Decoding with this serializer yields INSTANCE itself rather than a new object, and the
        // empty array attaches no annotations to the descriptor.
        return new ObjectSerializer("com.evridor.feature.weclub.common.WeClubExpiredClubs", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<WeClubExpiredClubs> getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<WeClubExpiredClubs> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeClubExpiredClubs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so all equal objects share one hash, as equals requires.
        return -125285638;
    }

    @Override
    public final String toString() {
        return "WeClubExpiredClubs";
    }
}
