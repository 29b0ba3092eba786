/*
 * Serializable singleton whose class serves as the route type of the nested about graph, while
 * AboutUs is that graph's start destination. It keeps Object's identity equality, which is enough
 * here because the private constructor leaves INSTANCE as the only instance created.
 */
package com.evridor.feature.about.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphAboutUs {
    public static final GraphAboutUs INSTANCE = new GraphAboutUs();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphAboutUs::createSerializer);

    private GraphAboutUs() {
    }

    /**
     * The serial name passed here is what gets written when this object is encoded, and decoding
     * yields INSTANCE.
     */
    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.about.common.GraphAboutUs", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphAboutUs> serializer() {
        return getCachedSerializer();
    }
}
