/*
 * A singleton, INSTANCE, with no state, made serializable by a kotlinx.serialization
 * ObjectSerializer that encodes an empty structure and decodes to this same instance. serializer()
 * goes through a lazy cache filled by createSerializer on first use. Because the lazy uses
 * PUBLICATION mode, parallel first calls may each construct a serializer, though all callers then
 * receive the first stored one.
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
public final class GraphDigitalGiftCreditFilter {

    public static final GraphDigitalGiftCreditFilter INSTANCE = new GraphDigitalGiftCreditFilter();

    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphDigitalGiftCreditFilter::createSerializer);

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.digitalgift.common.GraphDigitalGiftCreditFilter", INSTANCE, new Annotation[0]);
    }

    private GraphDigitalGiftCreditFilter() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<GraphDigitalGiftCreditFilter> serializer() {
        return getCachedSerializer();
    }
}
