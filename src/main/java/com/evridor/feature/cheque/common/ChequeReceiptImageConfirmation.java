/*
 * Stateless singleton that kotlinx serialization encodes as an empty structure named by the
 * qualified class name. Decoding returns INSTANCE, and the serializer is created once on demand
 * and reused.
 */
package com.evridor.feature.cheque.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Serializable
public final class ChequeReceiptImageConfirmation {
    public static final ChequeReceiptImageConfirmation INSTANCE = new ChequeReceiptImageConfirmation();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    /**
     * INSTANCE is read only when the lazy initializer runs, and class initialization has assigned
     * it by then. The qualified name passed here is the serial name found in encoded data.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeReceiptImageConfirmation", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeReceiptImageConfirmation() {
    }

    public final KSerializer<ChequeReceiptImageConfirmation> serializer() {
        return getCachedSerializer();
    }
}
