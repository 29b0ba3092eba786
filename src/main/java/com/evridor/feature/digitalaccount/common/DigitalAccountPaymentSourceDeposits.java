/*
 * Defines a field-less singleton whose kotlinx.serialization form is an object serializer.
 * Decoding returns the existing INSTANCE, and the serializer itself is built once on demand.
 */
package com.evridor.feature.digitalaccount.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class DigitalAccountPaymentSourceDeposits {
    public static final DigitalAccountPaymentSourceDeposits INSTANCE = new DigitalAccountPaymentSourceDeposits();
    /**
     * The lazy holder uses PUBLICATION mode, so racing threads may call createSerializer in
     * parallel, yet all of them see the first stored serializer.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DigitalAccountPaymentSourceDeposits::createSerializer);

    private DigitalAccountPaymentSourceDeposits() {
    }

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.digitalaccount.common.DigitalAccountPaymentSourceDeposits", INSTANCE, new Annotation[0]);
    }

    public KSerializer<DigitalAccountPaymentSourceDeposits> serializer() {
        // Casts the cached value to the typed serializer, and repeated calls return the same
        // object.
        return (KSerializer) cachedSerializerDelegate.getValue();
    }
}
