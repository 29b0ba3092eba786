/*
 * Stateless singleton serialized as an empty kotlinx structure through ObjectSerializer, with the
 * qualified class name as its serial name; decoding yields INSTANCE.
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
public final class ChequeReceiptPreview {
    public static final ChequeReceiptPreview INSTANCE = new ChequeReceiptPreview();

    /**
     * The lazy delegate defers building the serializer until first use. With PUBLICATION, a
     * concurrent first call may build extra serializers, but only the first stored one is ever
     * returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeReceiptPreview", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeReceiptPreview() {
    }

    public final KSerializer<ChequeReceiptPreview> serializer() {
        return getCachedSerializer();
    }
}
