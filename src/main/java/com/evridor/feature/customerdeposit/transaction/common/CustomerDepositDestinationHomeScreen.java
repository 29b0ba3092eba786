/*
 * Represents a single stateless value with one shared instance and a kotlinx.serialization
 * serializer, an ObjectSerializer built on the first serializer() call and reused after that.
 */
package com.evridor.feature.customerdeposit.transaction.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Serializable singleton for the Customer Deposit Destination Home Screen.
 */
@Serializable
public final class CustomerDepositDestinationHomeScreen {
    public static final CustomerDepositDestinationHomeScreen INSTANCE = new CustomerDepositDestinationHomeScreen();
    /**
     * PUBLICATION mode lets racing first calls each run createSerializer, but every caller gets
     * the one value stored first.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, CustomerDepositDestinationHomeScreen::createSerializer);

    private CustomerDepositDestinationHomeScreen() {}

    private static final KSerializer createSerializer() {
        // Decoding through this serializer yields INSTANCE itself; the empty annotation array
        // attaches no annotations.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.customerdeposit.transaction.common.CustomerDepositDestinationHomeScreen",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<CustomerDepositDestinationHomeScreen> serializer() {
        return get$cachedSerializer();
    }
}
