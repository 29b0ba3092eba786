/*
 * A serializable singleton whose serializer is created on first request and reused afterwards.
 * ObjectSerializer writes it as an empty structure and reads any input back as INSTANCE.
 */
package com.evridor.feature.servicestore;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphServices {
    public static final GraphServices INSTANCE = new GraphServices();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the initializer, but all callers
     * receive the single value that is stored first.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphServices::_init_$_anonymous_);

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.servicestore.GraphServices", INSTANCE, new Annotation[0]);
    }

    private GraphServices() {
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<GraphServices> serializer() {
        return get$cachedSerializer();
    }
}
