/*
 * Defines a stateless serializable singleton. Every encode and decode of it goes through one
 * shared kotlinx ObjectSerializer under its fully qualified serial name, and decoding yields
 * INSTANCE. serializer() builds that serializer on first use and returns the same object
 * afterwards.
 */
package com.evridor.feature.splash.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphSplash {
    public static final GraphSplash INSTANCE = new GraphSplash();
    /**
     * This field is declared after INSTANCE but is evaluated lazily, on the first getValue, so
     * initSerializer always sees a non-null INSTANCE.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            GraphSplash::initSerializer
    );

    private GraphSplash() {
    }

    private static final KSerializer initSerializer() {
        return (KSerializer) new ObjectSerializer<GraphSplash>("com.evridor.feature.splash.common.GraphSplash", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphSplash> serializer() {
        return getCachedSerializer();
    }
}
