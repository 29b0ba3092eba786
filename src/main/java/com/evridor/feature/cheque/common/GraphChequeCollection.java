/*
 * Stateless singleton that kotlinx serialization writes as an empty structure under its qualified
 * class name; decoding returns the shared INSTANCE.
 */
package com.evridor.feature.cheque.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Serializable
public final class GraphChequeCollection {
    public static final GraphChequeCollection INSTANCE = new GraphChequeCollection();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.GraphChequeCollection", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private GraphChequeCollection() {
    }

    /**
     * Each call returns the same cached serializer once it exists. Callers use
     * INSTANCE.serializer(), since this is an instance method on a singleton that has a private
     * constructor.
     */
    public final KSerializer<GraphChequeCollection> serializer() {
        return getCachedSerializer();
    }
}
