/*
 * Defines a stateless singleton, ThreadDetails.INSTANCE, that kotlinx.serialization handles as an
 * object with no elements. Its ObjectSerializer is created on first request and cached. Any two
 * ThreadDetails compare equal, and hashCode and toString return constants.
 */
package com.evridor.feature.chat.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ThreadDetails {
    public static final ThreadDetails INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private ThreadDetails() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // Reads INSTANCE, so it must only run after the static block has assigned it. The lazy
        // delegate ensures this.
        return new ObjectSerializer("com.evridor.feature.chat.common.ThreadDetails", INSTANCE, new Annotation[0]);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ThreadDetails;
    }

    @Override
    public final int hashCode() {
        // A fixed value, since the object has no fields to hash.
        return 1010825382;
    }

    @Override
    public final String toString() {
        return "ThreadDetails";
    }

    public final KSerializer<ThreadDetails> serializer() {
        return getCachedSerializer();
    }

    static {
        ThreadDetails threadDetails = new ThreadDetails();
        INSTANCE = threadDetails;
        // The serializer is created lazily on first use.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ThreadDetails::createSerializer);
    }
}
