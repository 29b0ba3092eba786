package com.evridor.feature.customerdeposit.account.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.upr;
import app.fetch.ups;
import app.fetch.upv;

/**
 * Key of the nested navigation graph. There are no fields, and the private constructor leaves
 * INSTANCE as the only value, so the inherited identity equality holds.
 */
@Serializable
public final class GraphCustomerDepositAccount {
    public static final GraphCustomerDepositAccount INSTANCE = new GraphCustomerDepositAccount();
    // Serializer for this object, created on first use
    private static final ups<KSerializer<Object>> $cachedSerializer$delegate = upr.O(upv.PUBLICATION,
            GraphCustomerDepositAccount::_init_$_anonymous_);

    private GraphCustomerDepositAccount() {
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is a literal string and does not follow a rename or move of the class.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.customerdeposit.account.common.GraphCustomerDepositAccount",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.L();
    }

    public final KSerializer<GraphCustomerDepositAccount> serializer() {
        return get$cachedSerializer();
    }
}
