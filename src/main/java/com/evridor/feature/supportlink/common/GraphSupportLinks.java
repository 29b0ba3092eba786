/*
 * Defines a stateless singleton that serves as the serializable key for the support-link
 * navigation graph. A call to serializer() goes through getCachedSerializer to a Lazy built in the
 * static initializer. That Lazy wraps INSTANCE in an ObjectSerializer named by the class's full
 * name.
 */
package com.evridor.feature.supportlink.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class GraphSupportLinks {
    private static final Lazy cachedSerializerDelegate;

    public static final GraphSupportLinks INSTANCE = new GraphSupportLinks();

    private GraphSupportLinks() {
    }

    static {
        // PUBLICATION mode lets concurrent first callers each run the factory, but only the first
        // result is kept, so every caller ends up with the same serializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override
            public final KSerializer invoke() {
                KSerializer<GraphSupportLinks> serializer;
                // INSTANCE is assigned before this static block runs, and the factory runs only on
                // the first getValue, so the serializer wraps the non-null singleton.
                serializer = new ObjectSerializer<>("com.evridor.feature.supportlink.common.GraphSupportLinks", GraphSupportLinks.INSTANCE, new Annotation[0]);
                return serializer;
            }
        });
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphSupportLinks> serializer() {
        return getCachedSerializer();
    }
}
