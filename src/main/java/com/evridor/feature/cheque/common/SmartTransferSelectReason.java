/*
 * Defines a stateless singleton marker that kotlinx.serialization encodes as an empty object. It
 * always decodes to the one shared INSTANCE.
 */
package com.evridor.feature.cheque.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SmartTransferSelectReason {
    public static final SmartTransferSelectReason INSTANCE = new SmartTransferSelectReason();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SmartTransferSelectReason::createSerializer);

    /**
     * Passing INSTANCE here makes decoding return the existing singleton rather than a new object.
     * The empty annotation array gives the descriptor no class annotations.
     */
    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer("com.evridor.feature.cheque.common.SmartTransferSelectReason", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SmartTransferSelectReason> serializer() {
        return getCachedSerializer();
    }

    private SmartTransferSelectReason() {
    }
}
