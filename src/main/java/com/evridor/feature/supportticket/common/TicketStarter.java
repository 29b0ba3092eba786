/*
 * Holds one stateless instance that kotlinx.serialization writes as an object with no elements.
 * The serializer that INSTANCE.serializer() returns is created on first call and reused for every
 * later call.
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
public final class TicketStarter {
    public static final TicketStarter INSTANCE = new TicketStarter();

    /**
     * PUBLICATION mode can run buildSerializer more than once under contention, yet every caller
     * gets the single value that was stored first.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TicketStarter::buildSerializer);

    private TicketStarter() {}

    private static final KSerializer buildSerializer() {
        // Writing produces an empty structure with this serial name, and reading yields the
        // existing INSTANCE.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.supportticket.common.TicketStarter", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TicketStarter> serializer() {
        return getCachedSerializer();
    }
}
