/*
 * Represents a single stateless object for kotlinx.serialization. Its serializer encodes it as an
 * empty structure and decodes back to INSTANCE.
 */
package com.evridor.feature.digitalaccount.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ChangePhysicalCardPin {
    public static final ChangePhysicalCardPin INSTANCE = new ChangePhysicalCardPin();
    /**
     * Built lazily, so the serializer is only allocated when serializer() is first called.
     * Concurrent first calls may each build one, but only the first result is kept.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ChangePhysicalCardPin::createSerializer);

    private ChangePhysicalCardPin() {
    }

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.digitalaccount.common.ChangePhysicalCardPin", INSTANCE, new Annotation[0]);
    }

    public KSerializer<ChangePhysicalCardPin> serializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }
}
