/*
 * A serializable singleton used as the route of the nested customer deposit account graph; that
 * graph starts at CustomerDepositsList. Its ObjectSerializer is built lazily once, encodes no
 * fields and decodes back to INSTANCE. Unlike CustomerDepositsList, it keeps Object's
 * identity-based equals and hashCode.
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
public final class GraphCustomerDepositAccount {
    public static final GraphCustomerDepositAccount INSTANCE = new GraphCustomerDepositAccount();
    // Serializer for this object, created on first use
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphCustomerDepositAccount::_init_$_anonymous_);

    /**
     * The private constructor leaves INSTANCE as the only instance this code creates.
     */
    private GraphCustomerDepositAccount() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.customerdeposit.account.common.GraphCustomerDepositAccount",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<GraphCustomerDepositAccount> serializer() {
        return get$cachedSerializer();
    }
}
