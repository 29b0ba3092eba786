/*
 * Singleton route object for kotlinx serialization, encoded by name alone through an object
 * serializer that is created on first use and cached.
 */
package com.evridor.feature.settings.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphDeveloperTools {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    /**
     * Initialized before the static block, which keeps INSTANCE non-null inside the lazily run
     * factory.
     */
    public static final GraphDeveloperTools INSTANCE = new GraphDeveloperTools();

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private GraphDeveloperTools() {
    }

    private static final KSerializer initSerializer() {
        // The serializer carries no elements, so decoding always yields INSTANCE.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.settings.common.GraphDeveloperTools", INSTANCE, new Annotation[0]);
    }

    static {
        // With PUBLICATION, threads may race to build the serializer, but every caller receives
        // the value that was stored first.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphDeveloperTools::initSerializer);
    }

    public final KSerializer<GraphDeveloperTools> serializer() {
        return getCachedSerializer();
    }
}
