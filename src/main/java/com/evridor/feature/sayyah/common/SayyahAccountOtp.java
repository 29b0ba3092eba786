/*
 * A stateless singleton marker that kotlinx.serialization writes as an empty object and reads back
 * as INSTANCE. A single ObjectSerializer is built on the first serializer() call and cached.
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
public final class SayyahAccountOtp {
    public static final SayyahAccountOtp INSTANCE = new SayyahAccountOtp();

    /**
     * In PUBLICATION mode, threads racing on first use may each build a serializer, but the first
     * stored one is returned to all callers.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
                    new ObjectSerializer<>(
                            "com.evridor.feature.sayyah.common.SayyahAccountOtp",
                            INSTANCE, new Annotation[0]
                    )
            );

    private SayyahAccountOtp() {}

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public KSerializer<SayyahAccountOtp> serializer() {
        // The cast narrows the Object-typed serializer, which only ever yields INSTANCE.
        return (KSerializer) getCachedSerializer();
    }
}
