/*
 * A stateless singleton whose serializer is an ObjectSerializer, so it encodes as an object with
 * no elements and always decodes back to INSTANCE.
 */
package com.evridor.feature.customerdeposit.report.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphCustomerDepositReport {
    public static final GraphCustomerDepositReport INSTANCE = new GraphCustomerDepositReport();

    /**
     * PUBLICATION mode may run the factory more than once if threads race on first access, but
     * every caller receives the first value that was stored.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphCustomerDepositReport::cachedSerializer_delegate$lambda$0);

    private GraphCustomerDepositReport() {
    }

    private static final KSerializer cachedSerializer_delegate$lambda$0() {
        // The serial name is the full class name, and no annotations are attached.
        return new ObjectSerializer("com.evridor.feature.customerdeposit.report.common.GraphCustomerDepositReport", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<GraphCustomerDepositReport> getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<GraphCustomerDepositReport> serializer() {
        return getCachedSerializer();
    }
}
