/*
 * Provides a single shared instance that serializes as an object with no fields, under the serial
 * name given in createSerializer. The serializer is built on first request. In PUBLICATION mode
 * racing threads may each build one, but every caller then gets the first value published.
 */
package com.evridor.feature.contracts.common;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class GraphContractList {
    public static final GraphContractList INSTANCE = new GraphContractList();
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphContractList::createSerializer);

    private GraphContractList() {
    }

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.contracts.common.GraphContractList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<GraphContractList> serializer() {
        return get$cachedSerializer();
    }
}
