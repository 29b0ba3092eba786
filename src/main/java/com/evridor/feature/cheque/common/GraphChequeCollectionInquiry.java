/*
 * Defines a stateless singleton that kotlinx.serialization handles as an object. Its serializer
 * writes no fields and always decodes back to INSTANCE. The navigation setup uses this class as
 * the route key of the cheque collection inquiry graph.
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
public final class GraphChequeCollectionInquiry {
    public static final GraphChequeCollectionInquiry INSTANCE = new GraphChequeCollectionInquiry();
    /**
     * The serializer is built on first use. PUBLICATION mode lets racing threads each build one,
     * but every caller gets the first value stored.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphChequeCollectionInquiry::createSerializer);

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer("com.evridor.feature.cheque.common.GraphChequeCollectionInquiry", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphChequeCollectionInquiry> serializer() {
        return getCachedSerializer();
    }

    private GraphChequeCollectionInquiry() {
    }
}
