/*
 * A stateless singleton exposed to kotlinx.serialization as an object with no elements.
 * serializer() returns one lazily built ObjectSerializer, and decoding with it produces INSTANCE
 * again.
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
public final class SayyahAccountCreation {
    public static final SayyahAccountCreation INSTANCE = new SayyahAccountCreation();

    /**
     * PUBLICATION allows duplicate construction under contention, but only the first result is
     * published and shared.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
                    new ObjectSerializer<>(
                            "com.evridor.feature.sayyah.common.SayyahAccountCreation",
                            INSTANCE, new Annotation[0]
                    )
            );

    private SayyahAccountCreation() {}

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    /**
     * The unchecked cast narrows the Object-typed serializer, which only ever deals with INSTANCE.
     */
    public KSerializer<SayyahAccountCreation> serializer() {
        return (KSerializer) getCachedSerializer();
    }
}
