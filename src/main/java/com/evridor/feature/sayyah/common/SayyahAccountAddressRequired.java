/*
 * A field-less singleton marker that serializes as an empty object. Its ObjectSerializer is
 * created lazily on the first serializer() call and reused from then on, and decoding always
 * returns INSTANCE.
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
public final class SayyahAccountAddressRequired {
    public static final SayyahAccountAddressRequired INSTANCE = new SayyahAccountAddressRequired();

    /**
     * Under PUBLICATION mode, concurrent first calls may each build a serializer, but all callers
     * receive the one value that was stored first.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
                    new ObjectSerializer<>(
                            "com.evridor.feature.sayyah.common.SayyahAccountAddressRequired",
                            INSTANCE, new Annotation[0]
                    )
            );

    private SayyahAccountAddressRequired() {}

    private final KSerializer<Object> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public KSerializer<SayyahAccountAddressRequired> serializer() {
        // The cast to this type holds because the cached serializer only handles INSTANCE.
        return (KSerializer) getCachedSerializer();
    }
}
