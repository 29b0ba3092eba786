/*
 * Defines a stateless singleton that kotlinx.serialization treats as an object with no fields.
 * Encoding writes nothing, and decoding yields the shared INSTANCE.
 */
package com.evridor.feature.cheque.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphChequeList {
    public static final GraphChequeList INSTANCE = new GraphChequeList();
    /**
     * The serializer is created on the first serializer() call. Under PUBLICATION mode, concurrent
     * first calls may each build one, but only the first stored is ever returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphChequeList::createSerializer);

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer("com.evridor.feature.cheque.common.GraphChequeList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphChequeList> serializer() {
        return getCachedSerializer();
    }

    private GraphChequeList() {
    }
}
