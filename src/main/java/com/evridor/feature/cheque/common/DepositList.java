/*
 * Singleton carrying no data, encoded by ObjectSerializer as an empty structure named after its
 * qualified class, and decoded back to INSTANCE.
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
public final class DepositList {
    public static final DepositList INSTANCE = new DepositList();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    /**
     * The serial name written here must stay unchanged for previously encoded values to decode;
     * the empty annotation array gives the descriptor no annotations.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.DepositList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private DepositList() {
    }

    public final KSerializer<DepositList> serializer() {
        return getCachedSerializer();
    }
}
