/*
 * Represents a serializable singleton with no data, whose kotlinx.serialization serializer is an
 * ObjectSerializer created lazily once and reused, so decoding returns INSTANCE.
 */
package com.evridor.feature.deposit.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class WalletPaymentReceipt {
    public static final WalletPaymentReceipt INSTANCE = new WalletPaymentReceipt();
    /**
     * PUBLICATION mode allows more than one build under contention, yet only the first result is
     * kept and returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WalletPaymentReceipt::createSerializer);

    private WalletPaymentReceipt() {
    }

    private static KSerializer createSerializer() {
        return new ObjectSerializer<>("com.evridor.feature.deposit.common.WalletPaymentReceipt", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<WalletPaymentReceipt> serializer() {
        // The cast narrows the Object-typed cached serializer, which only handles INSTANCE.
        return (KSerializer) cachedSerializer.getValue();
    }
}
