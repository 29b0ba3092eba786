/*
 * A stateless singleton that serializes as an empty object through a lazily created, cached
 * ObjectSerializer. Unlike a plain singleton, it defines value-style equality, hashing and a fixed
 * text form, so any instance of this class counts as equal to INSTANCE.
 */
package com.evridor.feature.sayyah.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class SayyahAccountEntry {
    public static final SayyahAccountEntry INSTANCE = new SayyahAccountEntry();

    /**
     * PUBLICATION mode may build extra serializers when threads race, but the first stored one is
     * what every caller gets.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
                    new ObjectSerializer<>(
                            "com.evridor.feature.sayyah.common.SayyahAccountEntry",
                            INSTANCE, new Annotation[0]
                    )
            );

    private SayyahAccountEntry() {}

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    /**
     * The cast holds because the cached serializer only handles INSTANCE.
     */
    public KSerializer<SayyahAccountEntry> serializer() {
        return (KSerializer) getCachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by type, not identity, so another instance, such as one created through
        // reflection, still compares equal.
        return this == obj || (obj instanceof SayyahAccountEntry);
    }

    @Override
    public int hashCode() {
        // A fixed constant that every equal object shares, which keeps hashing consistent with the
        // type-based equals.
        return -523188695;
    }

    @Override
    public String toString() {
        return "SayyahAccountEntry";
    }
}
