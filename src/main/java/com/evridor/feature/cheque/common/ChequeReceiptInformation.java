/*
 * Singleton with no fields, serialized through ObjectSerializer as an empty structure. Any element
 * present in the input makes decoding fail; otherwise decoding returns INSTANCE.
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
public final class ChequeReceiptInformation {
    public static final ChequeReceiptInformation INSTANCE = new ChequeReceiptInformation();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeReceiptInformation", INSTANCE, new Annotation[0]);
    }

    /**
     * The delegate is typed over Object, so this raw cast is what serializer() relies on to hand
     * the cached object back as this class's serializer.
     */
    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeReceiptInformation() {
    }

    public final KSerializer<ChequeReceiptInformation> serializer() {
        return getCachedSerializer();
    }
}
