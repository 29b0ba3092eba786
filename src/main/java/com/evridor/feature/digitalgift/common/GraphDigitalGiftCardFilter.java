/*
 * A field-less singleton, INSTANCE, that kotlinx.serialization handles through an
 * ObjectSerializer: encoding writes an empty structure, and decoding returns this same instance.
 * The serializer is created lazily on the first serializer() call and cached. Under PUBLICATION
 * mode, concurrent first calls may build more than one, but only the first stored result is handed
 * out.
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
public final class GraphDigitalGiftCardFilter {

    public static final GraphDigitalGiftCardFilter INSTANCE = new GraphDigitalGiftCardFilter();

    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphDigitalGiftCardFilter::createSerializer);

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.GraphDigitalGiftCardFilter", INSTANCE, new Annotation[0]);
    }

    private GraphDigitalGiftCardFilter() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<GraphDigitalGiftCardFilter> serializer() {
        return getCachedSerializer();
    }
}
