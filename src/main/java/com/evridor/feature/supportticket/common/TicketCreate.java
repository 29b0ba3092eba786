package com.evridor.feature.supportticket.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class TicketCreate {
    public static final TicketCreate INSTANCE = new TicketCreate();

    /**
     * Under PUBLICATION mode, racing first callers may each build a serializer, but all of them
     * see the same stored one.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TicketCreate::buildSerializer);

    private TicketCreate() {}

    private static final KSerializer buildSerializer() {
        // Encodes as an empty structure under this serial name, and decoding returns INSTANCE
        // instead of a new object.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.supportticket.common.TicketCreate", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TicketCreate> serializer() {
        return getCachedSerializer();
    }
}
