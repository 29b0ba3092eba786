/*
 * Exposes one shared GraphWeClub instance that serializes as a kotlinx object; its serializer is
 * built on first request and then cached for every later call.
 */
package com.evridor.feature.weclub.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphWeClub {
    public static final GraphWeClub INSTANCE = new GraphWeClub();

    /**
     * PUBLICATION mode lets concurrent first calls each run initCachedSerializer, but only one
     * result is stored and handed to all callers.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphWeClub::initCachedSerializer);

    private GraphWeClub() {
    }

    private static final KSerializer initCachedSerializer() {
        // The empty annotation array gives the object descriptor no class annotations.
        return new ObjectSerializer<Object>("com.evridor.feature.weclub.common.GraphWeClub", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphWeClub> serializer() {
        // The raw cast turns the Object-typed cached serializer into the KSerializer<GraphWeClub>
        // callers expect.
        return (KSerializer) getCachedSerializer();
    }
}
