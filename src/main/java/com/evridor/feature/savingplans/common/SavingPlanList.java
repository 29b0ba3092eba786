/*
 * Holds one field-less instance that kotlinx.serialization handles through an ObjectSerializer, so
 * it encodes as an empty structure and decodes back to INSTANCE. serializer() reads the cached
 * Lazy delegate, which calls lambdaBuildSerializer once and keeps the published result.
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
public final class SavingPlanList {
    public static final SavingPlanList INSTANCE = new SavingPlanList();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SavingPlanList::lambdaBuildSerializer);

    private SavingPlanList() {
    }

    private static final KSerializer lambdaBuildSerializer() {
        // The serial name is the fully qualified class name, and the empty annotation array gives
        // the descriptor no annotations.
        return (KSerializer) new ObjectSerializer("com.evridor.feature.savingplans.common.SavingPlanList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SavingPlanList> serializer() {
        return getCachedSerializer();
    }
}
