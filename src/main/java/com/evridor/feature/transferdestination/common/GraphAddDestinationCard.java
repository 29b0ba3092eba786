/*
 * Stateless serializable singleton whose one INSTANCE is encoded as an empty structure and decoded
 * back to that same object. The ObjectSerializer that does this is built on first use.
 */
package com.evridor.feature.transferdestination.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphAddDestinationCard  {
    public static final GraphAddDestinationCard INSTANCE = new GraphAddDestinationCard();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only the first result is
     * stored and then returned to all of them.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphAddDestinationCard::cachedSerializerDelegate$lambda$0);

    private GraphAddDestinationCard() {
    }

    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        return new ObjectSerializer("com.evridor.feature.transferdestination.common.GraphAddDestinationCard", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphAddDestinationCard> serializer() {
        return getCachedSerializer();
    }
}
