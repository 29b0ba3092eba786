/*
 * Stateless serializable singleton whose serializer is an ObjectSerializer bound to the single
 * INSTANCE. The serializer is created on first request and cached for later calls.
 */
package com.evridor.feature.home.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphHome {

    public static final GraphHome INSTANCE = new GraphHome();

    /**
     * Publication mode lets concurrent first calls each create a serializer, but afterwards every
     * caller sees one stored value.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphHome::cachedSerializerDelegate$lambda$0);

    private GraphHome() {
    }

    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        // Decoding through this serializer yields INSTANCE itself, so the singleton is preserved.
        return new ObjectSerializer("com.evridor.feature.home.common.GraphHome", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphHome> serializer() {
        return getCachedSerializer();
    }
}
