/*
 * Object-like singleton: ObjectSerializer encodes it as an empty structure under its qualified
 * class name, and decoding hands back INSTANCE, so comparing by identity still works after a round
 * trip.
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
public final class ChequeReceiptAgreement {
    public static final ChequeReceiptAgreement INSTANCE = new ChequeReceiptAgreement();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeReceiptAgreement", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeReceiptAgreement() {
    }

    /**
     * Callers reach this through INSTANCE.serializer(). The constructor is private, so decoding
     * never creates a second object.
     */
    public final KSerializer<ChequeReceiptAgreement> serializer() {
        return getCachedSerializer();
    }
}
