/*
 * A serializable singleton that is the route of the deposits list destination and the start
 * destination of the deposit account graph. Its ObjectSerializer is built once, on first use, and
 * always encodes the single INSTANCE under a fixed serial name. Equality is by type, so equals,
 * hashCode and toString agree for any instance.
 */
package com.evridor.feature.customerdeposit.account.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class CustomerDepositsList {
    public static final CustomerDepositsList INSTANCE = new CustomerDepositsList();
    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            CustomerDepositsList::_init_$_anonymous_);

    private CustomerDepositsList() {
    }

    /**
     * Builds a serializer that writes no fields and decodes back to INSTANCE.
     */
    private static final KSerializer _init_$_anonymous_() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.customerdeposit.account.common.CustomerDepositsList",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<CustomerDepositsList> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerDepositsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats every CustomerDepositsList as
        // equal.
        return -854652160;
    }

    @Override
    public final String toString() {
        return "CustomerDepositsList";
    }
}
