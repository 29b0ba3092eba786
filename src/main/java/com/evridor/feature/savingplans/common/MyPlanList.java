/*
 * Represents one stateless singleton, INSTANCE, that kotlinx.serialization encodes as an empty
 * structure. Its serializer is created lazily on the first serializer() call and cached for all
 * later calls.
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
public final class MyPlanList {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final MyPlanList INSTANCE = new MyPlanList();

    static {
        final Lazy<KSerializer<Object>> lazy;
        // With PUBLICATION, concurrent first callers may each build a serializer, but all of them
        // get back the single value that was stored first.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MyPlanList::serializerFactory);
        cachedSerializerDelegate = lazy;
    }

    private MyPlanList() {
    }

    private static final KSerializer serializerFactory() {
        // By the time this lazy factory runs, INSTANCE is already assigned. The serializer hands
        // back that same object on decode instead of creating another.
        return new ObjectSerializer("com.evridor.feature.savingplans.common.MyPlanList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<MyPlanList> serializer() {
        return getCachedSerializer();
    }
}
