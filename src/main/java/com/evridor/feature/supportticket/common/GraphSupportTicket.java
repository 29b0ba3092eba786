/*
 * Supplies one shared, stateless instance that kotlinx.serialization handles as an object with no
 * elements, through INSTANCE.serializer(). The serializer is built on the first request and reused
 * after that.
 */
package com.evridor.feature.supportticket.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphSupportTicket {
    public static final GraphSupportTicket INSTANCE = new GraphSupportTicket();

    /**
     * PUBLICATION mode may let several threads that arrive first each run buildSerializer, but
     * every caller receives the first value stored.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphSupportTicket::buildSerializer);

    private GraphSupportTicket() {}

    private static final KSerializer buildSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.supportticket.common.GraphSupportTicket",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphSupportTicket> serializer() {
        return getCachedSerializer();
    }
}
