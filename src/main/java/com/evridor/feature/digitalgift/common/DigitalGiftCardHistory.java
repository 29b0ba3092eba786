/*
 * A stateless singleton whose serializer is an ObjectSerializer for INSTANCE, so it is written as
 * an empty structure and read back as the same instance. The serializer is created lazily on first
 * use and then cached.
 */
package com.evridor.feature.digitalgift.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@Serializable
public final class DigitalGiftCardHistory {
    public static final DigitalGiftCardHistory INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private DigitalGiftCardHistory() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.DigitalGiftCardHistory", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<DigitalGiftCardHistory> serializer() {
        return getCachedSerializer();
    }

    static {
        Lazy<KSerializer<Object>> serializerDelegate;
        DigitalGiftCardHistory digitalGiftCardHistory = new DigitalGiftCardHistory();
        INSTANCE = digitalGiftCardHistory;
        // PUBLICATION mode lets threads that race on first access each run createSerializer, but
        // only the first result is stored and returned to all of them. INSTANCE is assigned before
        // this line, so createSerializer never sees it null.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DigitalGiftCardHistory::createSerializer);
        cachedSerializerDelegate = serializerDelegate;
    }
}
