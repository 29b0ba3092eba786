/*
 * A stateless singleton marker that encodes as an empty object and decodes back to INSTANCE. Its
 * serializer is created on demand the first time serializer() runs and is cached for every later
 * call.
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
public final class SayyahAccountCreationPending {
    public static final SayyahAccountCreationPending INSTANCE = new SayyahAccountCreationPending();

    /**
     * With PUBLICATION mode, racing first accesses may each create a serializer, yet every caller
     * ends up with the single value that was kept.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
                    new ObjectSerializer<>(
                            "com.evridor.feature.sayyah.common.SayyahAccountCreationPending",
                            INSTANCE, new Annotation[0]
                    )
            );

    private SayyahAccountCreationPending() {}

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    /**
     * The cast from the Object-typed cached serializer is sound since it only produces or accepts
     * INSTANCE.
     */
    public KSerializer<SayyahAccountCreationPending> serializer() {
        return (KSerializer) getCachedSerializer();
    }
}
