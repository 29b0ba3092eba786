/*
 * Stateless singleton that kotlinx.serialization encodes as an empty structure and decodes to
 * INSTANCE, through an ObjectSerializer created lazily on first request.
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
public final class GraphSettings {
    public static final GraphSettings INSTANCE = new GraphSettings();
    /**
     * With PUBLICATION, racing first calls may each run the factory, yet all callers end up with
     * the one published serializer.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphSettings::$cachedSerializer$delegate$lambda$0);

    private GraphSettings() {}

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        ObjectSerializer<Object> objectSerializer = new ObjectSerializer<>("com.evridor.feature.settings.common.GraphSettings", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Returns the cached ObjectSerializer; the first call triggers its creation.
     */
    public final KSerializer<GraphSettings> serializer() {
        return get$cachedSerializer();
    }
}
