/*
 * Singleton marker with a lazily created object serializer whose encoded form has no elements and
 * whose decoding yields INSTANCE.
 */
package com.evridor.feature.support.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphSupportCall {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;
    public static final GraphSupportCall INSTANCE = new GraphSupportCall();

    private GraphSupportCall() {
    }

    static {
        // PUBLICATION mode: a race on first use may build two serializers, but all callers receive
        // the first one stored; INSTANCE is assigned before this block runs, so createSerializer
        // never sees it null.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphSupportCall::createSerializer);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.support.common.GraphSupportCall", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<GraphSupportCall> serializer() {
        return get$cachedSerializer();
    }
}
