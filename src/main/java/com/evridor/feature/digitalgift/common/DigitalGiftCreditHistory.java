/*
 * A single shared instance, INSTANCE, with no fields, made serializable through a
 * kotlinx.serialization ObjectSerializer. The serializer is created on first call to serializer()
 * and then cached. Because the lazy uses PUBLICATION mode, threads racing on first use may each
 * build one, but only the first stored value is ever returned. The ObjectSerializer writes an
 * empty structure and decodes back to this same instance.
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
public final class DigitalGiftCreditHistory {

    public static final DigitalGiftCreditHistory INSTANCE = new DigitalGiftCreditHistory();

    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DigitalGiftCreditHistory::createSerializer);

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.DigitalGiftCreditHistory", INSTANCE, new Annotation[0]);
    }

    private DigitalGiftCreditHistory() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<DigitalGiftCreditHistory> serializer() {
        return getCachedSerializer();
    }
}
