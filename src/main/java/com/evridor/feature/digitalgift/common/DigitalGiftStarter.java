/*
 * A field-less singleton, INSTANCE, that kotlinx.serialization encodes as an empty structure and
 * decodes back to the same instance, through an ObjectSerializer. That serializer is built on the
 * first serializer() call and cached. With PUBLICATION mode, concurrent first calls may each
 * create one, yet only the first stored value is returned afterwards.
 */
package com.evridor.feature.digitalgift.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DigitalGiftStarter {

    public static final DigitalGiftStarter INSTANCE = new DigitalGiftStarter();

    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DigitalGiftStarter::createSerializer);

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.DigitalGiftStarter", INSTANCE, new Annotation[0]);
    }

    private DigitalGiftStarter() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<DigitalGiftStarter> serializer() {
        return getCachedSerializer();
    }
}
