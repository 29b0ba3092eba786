/*
 * Declares a serializable singleton marker object. Its ObjectSerializer, built lazily with
 * PUBLICATION safety and cached statically, encodes under the class's qualified serial name and
 * decodes to INSTANCE.
 */
package com.evridor.feature.story.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphStory {
    public static final GraphStory INSTANCE = new GraphStory();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            GraphStory::initSerializer
    );

    private GraphStory() {
    }

    private static final KSerializer initSerializer() {
        return (KSerializer) new ObjectSerializer<GraphStory>("com.evridor.feature.story.common.GraphStory", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphStory> serializer() {
        // Returns the cached serializer through an unchecked raw-type conversion, and every call
        // after the first gives back the same object.
        return getCachedSerializer();
    }
}
