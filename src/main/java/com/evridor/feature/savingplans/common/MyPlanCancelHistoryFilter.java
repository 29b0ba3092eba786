/*
 * Represents one stateless value, INSTANCE, that kotlinx.serialization writes as a structure with
 * no elements. Its serializer is built on the first serializer() call and then reused, so every
 * call returns the same serializer object.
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
public final class MyPlanCancelHistoryFilter {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final MyPlanCancelHistoryFilter INSTANCE = new MyPlanCancelHistoryFilter();

    static {
        final Lazy<KSerializer<Object>> lazy;
        // In PUBLICATION mode, threads that race here may each run the factory, but only the first
        // result is stored, and every caller sees that one.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MyPlanCancelHistoryFilter::serializerFactory);
        cachedSerializerDelegate = lazy;
    }

    private MyPlanCancelHistoryFilter() {
    }

    private static final KSerializer serializerFactory() {
        // This runs only on the first getValue, after class initialization has set INSTANCE.
        // ObjectSerializer therefore has a non-null value to return whenever it decodes.
        return new ObjectSerializer("com.evridor.feature.savingplans.common.MyPlanCancelHistoryFilter", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<MyPlanCancelHistoryFilter> serializer() {
        return getCachedSerializer();
    }
}
