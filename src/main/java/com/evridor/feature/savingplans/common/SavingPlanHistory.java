/*
 * Represents one stateless singleton, INSTANCE, that kotlinx.serialization encodes as an empty
 * structure. The serializer is built lazily on the first serializer() call and reused for every
 * later call.
 */
package com.evridor.feature.savingplans.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class SavingPlanHistory {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final SavingPlanHistory INSTANCE = new SavingPlanHistory();

    static {
        final Lazy<KSerializer<Object>> lazy;
        // PUBLICATION may let racing threads run the factory more than once, yet only the first
        // stored serializer is ever returned.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SavingPlanHistory::serializerFactory);
        cachedSerializerDelegate = lazy;
    }

    private SavingPlanHistory() {
    }

    private static final KSerializer serializerFactory() {
        // This runs lazily, after class initialization, so INSTANCE is set. The object serializer
        // returns that same instance when decoding.
        return new ObjectSerializer("com.evridor.feature.savingplans.common.SavingPlanHistory", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SavingPlanHistory> serializer() {
        return getCachedSerializer();
    }
}
