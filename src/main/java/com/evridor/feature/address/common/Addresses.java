/*
 * Declares a stateless singleton whose serializer is an ObjectSerializer built lazily on first
 * request. The lazy holder uses PUBLICATION mode, so concurrent callers may each build one, but
 * only one result is published and kept.
 */
package com.evridor.feature.address.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Addresses {
    public static final Addresses INSTANCE;
    /**
     * This initializer runs before the static block assigns INSTANCE, so the serializer must stay
     * lazy to capture a non-null INSTANCE.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Addresses::createSerializer);

    private static final KSerializer createSerializer() {
        // Empty annotation array: the object carries no class-level serial annotations.
        return new ObjectSerializer("com.evridor.feature.address.common.Addresses", INSTANCE, new Annotation[0]);
    }

    static {
        Addresses addresses = new Addresses();
        INSTANCE = addresses;
    }

    private Addresses() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<Addresses> serializer() {
        return getCachedSerializer();
    }
}
