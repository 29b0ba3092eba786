/*
 * A stateless singleton made serializable with kotlinx.serialization as an object. serializer()
 * returns a lazily built ObjectSerializer bound to INSTANCE, so decoding yields that same instance
 * rather than a new one.
 */
package com.evridor.feature.customerdeposit.transaction.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class CustomerDepositTransferStarter {
    public static final CustomerDepositTransferStarter INSTANCE = new CustomerDepositTransferStarter();
    /**
     * PUBLICATION mode may run createSerializer more than once under concurrent first access, but
     * only one result is kept.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CustomerDepositTransferStarter::createSerializer);

    private CustomerDepositTransferStarter() {
    }

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.customerdeposit.transaction.common.CustomerDepositTransferStarter", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate$delegate.getValue();
    }

    public final KSerializer<CustomerDepositTransferStarter> serializer() {
        return getCachedSerializer();
    }
}
