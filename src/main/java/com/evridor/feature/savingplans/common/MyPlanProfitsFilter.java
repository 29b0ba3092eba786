/*
 * Represents one stateless value, INSTANCE, serialized with kotlinx.serialization as a structure
 * with no elements. serializer() builds the serializer once, on first use, and returns the cached
 * one after that.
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
public final class MyPlanProfitsFilter {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final MyPlanProfitsFilter INSTANCE = new MyPlanProfitsFilter();

    static {
        final Lazy<KSerializer<Object>> lazy;
        // PUBLICATION allows concurrent callers to run the factory more than once, but only the
        // first result is kept, so every caller gets the same serializer.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MyPlanProfitsFilter::serializerFactory);
        cachedSerializerDelegate = lazy;
    }

    private MyPlanProfitsFilter() {
    }

    private static final KSerializer serializerFactory() {
        // Runs lazily, after static initialization, so INSTANCE is non-null here. Decoding through
        // this serializer yields INSTANCE itself.
        return new ObjectSerializer("com.evridor.feature.savingplans.common.MyPlanProfitsFilter", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<MyPlanProfitsFilter> serializer() {
        return getCachedSerializer();
    }
}
