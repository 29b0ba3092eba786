/*
 * Singleton marker type for serialization. The private constructor leaves INSTANCE as the only
 * value, and a lazily created ObjectSerializer maps it to an empty encoded structure and back.
 */
package com.evridor.feature.transferdestination.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphAddEditSheba  {
    public static final GraphAddEditSheba INSTANCE = new GraphAddEditSheba();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphAddEditSheba::cachedSerializerDelegate$lambda$0);

    private GraphAddEditSheba() {
    }

    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        // Decoding through this serializer returns the passed INSTANCE rather than a new object,
        // which keeps the singleton unique.
        return new ObjectSerializer("com.evridor.feature.transferdestination.common.GraphAddEditSheba", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphAddEditSheba> serializer() {
        return getCachedSerializer();
    }
}
