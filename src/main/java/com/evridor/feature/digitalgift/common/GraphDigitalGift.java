/*
 * A singleton without fields, INSTANCE, serialized by a kotlinx.serialization ObjectSerializer
 * that writes an empty structure and decodes back to this instance. serializer() returns a cached
 * serializer built on first use. PUBLICATION mode lets racing threads each run createSerializer,
 * but every caller ends up with the first value stored.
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
public final class GraphDigitalGift {

    public static final GraphDigitalGift INSTANCE = new GraphDigitalGift();

    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphDigitalGift::createSerializer);

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.GraphDigitalGift", INSTANCE, new Annotation[0]);
    }

    private GraphDigitalGift() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<GraphDigitalGift> serializer() {
        return getCachedSerializer();
    }
}
