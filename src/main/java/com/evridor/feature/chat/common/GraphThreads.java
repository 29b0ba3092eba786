/*
 * Declares a field-less singleton that kotlinx.serialization handles as an object, encoded as an
 * empty structure and decoded back to the same INSTANCE.
 */
package com.evridor.feature.chat.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphThreads {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;
    public static final GraphThreads INSTANCE = new GraphThreads();

    private GraphThreads() {
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<GraphThreads> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.chat.common.GraphThreads", INSTANCE, new Annotation[0]);
    }

    static {
        // The ObjectSerializer is created on the first serializer() call. PUBLICATION mode lets
        // racing threads each run the initializer, but every caller then gets the one value stored
        // first.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphThreads::_init_$_anonymous_);
    }
}
