/*
 * A single, field-less INSTANCE made serializable through a kotlinx.serialization
 * ObjectSerializer, which writes an empty structure and hands back this same instance when
 * decoding. serializer() reads a lazily built, cached serializer. PUBLICATION mode allows
 * concurrent first calls to run createSerializer more than once, but all callers then see the
 * first value that was stored.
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
public final class DigitalGiftPaymentSourceDeposits {

    public static final DigitalGiftPaymentSourceDeposits INSTANCE = new DigitalGiftPaymentSourceDeposits();

    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DigitalGiftPaymentSourceDeposits::createSerializer);

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.DigitalGiftPaymentSourceDeposits", INSTANCE, new Annotation[0]);
    }

    private DigitalGiftPaymentSourceDeposits() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<DigitalGiftPaymentSourceDeposits> serializer() {
        return getCachedSerializer();
    }
}
