/*
 * Declares a stateless singleton that kotlinx.serialization handles through an object serializer,
 * so encoding writes an empty structure and decoding returns INSTANCE. The serializer is built by
 * lambdaBuildSerializer on the first serializer() call and then reused from the shared Lazy
 * delegate.
 */
package com.evridor.feature.savingplans.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SavingPlanHistoryFilter {
    public static final SavingPlanHistoryFilter INSTANCE = new SavingPlanHistoryFilter();
    /**
     * PUBLICATION mode lets racing first calls each build a serializer, but every caller then sees
     * the single published value.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SavingPlanHistoryFilter::lambdaBuildSerializer);

    private SavingPlanHistoryFilter() {
    }

    private static final KSerializer lambdaBuildSerializer() {
        return (KSerializer) new ObjectSerializer("com.evridor.feature.savingplans.common.SavingPlanHistoryFilter", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SavingPlanHistoryFilter> serializer() {
        return getCachedSerializer();
    }
}
