/*
 * Field-less singleton handled by kotlinx ObjectSerializer: it writes an empty structure under the
 * class's qualified name, and decoding returns the existing INSTANCE.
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
public final class ChequeReceiptInquiry {
    /**
     * The only instance this code creates; because the constructor is private, equality between
     * values of this type reduces to identity.
     */
    public static final ChequeReceiptInquiry INSTANCE = new ChequeReceiptInquiry();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeReceiptInquiry", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeReceiptInquiry() {
    }

    public final KSerializer<ChequeReceiptInquiry> serializer() {
        return getCachedSerializer();
    }
}
