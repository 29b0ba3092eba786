/*
 * Stateless singleton serialized by an ObjectSerializer that is created on first request and
 * cached, so decoding always yields INSTANCE and encoding writes no elements.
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
public final class GraphStoryEditor {
    public static final GraphStoryEditor INSTANCE = new GraphStoryEditor();
    /**
     * PUBLICATION mode tolerates the factory running more than once under concurrency, but only
     * one serializer is kept and shared afterwards.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphStoryEditor::$cachedSerializer$delegate$lambda$0);

    private GraphStoryEditor() {}

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        ObjectSerializer<Object> objectSerializer = new ObjectSerializer<>("com.evridor.feature.settings.common.GraphStoryEditor", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Repeated calls return the same cached serializer instance.
     */
    public final KSerializer<GraphStoryEditor> serializer() {
        return get$cachedSerializer();
    }
}
