/*
 * A stateless singleton that kotlinx.serialization treats as an object with no fields. Its
 * serializer is an ObjectSerializer that is built on the first serializer() call and reused after
 * that. Decoding always yields INSTANCE.
 */
package com.evridor.feature.sayyah.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class GraphSayyahAccount {
    public static final GraphSayyahAccount INSTANCE = new GraphSayyahAccount();

    /**
     * In PUBLICATION mode, threads that race on the first access may each build a serializer, but
     * only the first stored value is kept and returned to every caller.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
                    new ObjectSerializer<>(
                            "com.evridor.feature.sayyah.common.GraphSayyahAccount",
                            INSTANCE, new Annotation[0]
                    )
            );

    private GraphSayyahAccount() {}

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public KSerializer<GraphSayyahAccount> serializer() {
        // The cast narrows the Object-typed cached serializer. It holds because that serializer
        // only ever encodes or returns INSTANCE.
        return (KSerializer) getCachedSerializer();
    }
}
