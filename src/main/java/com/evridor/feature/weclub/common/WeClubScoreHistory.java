/*
 * Defines a stateless singleton that kotlinx.serialization encodes as an object with no fields,
 * and that compares, hashes and prints as a constant. Its ObjectSerializer is created lazily on
 * the first serializer() call and the stored one is returned from then on, so decoding hands back
 * INSTANCE rather than a new object.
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
public final class WeClubScoreHistory {
    public static final WeClubScoreHistory INSTANCE = new WeClubScoreHistory();
    /**
     * PUBLICATION mode lets concurrent first callers each run createSerializer without a lock, but
     * only the first stored result is ever returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeClubScoreHistory::createSerializer);

    private WeClubScoreHistory() {
    }

    private static final KSerializer createSerializer() {
        // The full class path is the serial name, and the empty array adds no annotations.
        return new ObjectSerializer("com.evridor.feature.weclub.common.WeClubScoreHistory", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<WeClubScoreHistory> getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<WeClubScoreHistory> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeClubScoreHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with an equals that holds for every instance.
        return 910644804;
    }

    @Override
    public final String toString() {
        return "WeClubScoreHistory";
    }
}
