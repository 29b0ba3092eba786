/*
 * Exposes a single stateless instance that kotlinx.serialization encodes as an object with no
 * elements. INSTANCE.serializer() returns a serializer that is built lazily on first use and
 * shared afterwards.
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
public final class TicketCreateLanding {
    public static final TicketCreateLanding INSTANCE = new TicketCreateLanding();

    /**
     * PUBLICATION mode permits duplicate construction when threads race on first access, but only
     * the first stored serializer is ever handed out.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TicketCreateLanding::buildSerializer);

    private TicketCreateLanding() {}

    private static final KSerializer buildSerializer() {
        // The empty annotation array gives the object's descriptor no annotations.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.supportticket.common.TicketCreateLanding",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TicketCreateLanding> serializer() {
        return getCachedSerializer();
    }
}
