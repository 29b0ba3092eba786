/*
 * Provides a serializable singleton with no fields; its kotlinx.serialization serializer is an
 * ObjectSerializer made on first use and kept for later calls, so decoding returns INSTANCE.
 */
package com.evridor.feature.deposit.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphDeposit {
    public static final GraphDeposit INSTANCE = new GraphDeposit();
    /**
     * Creation runs only on the first getValue; under PUBLICATION concurrent first calls may build
     * extras but share the stored one.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphDeposit::createSerializer);

    private GraphDeposit() {
    }

    private static KSerializer createSerializer() {
        return new ObjectSerializer<>("com.evridor.feature.deposit.common.GraphDeposit", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<GraphDeposit> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
