/*
 * Holds one shared WithdrawRevoke object that kotlinx serialization can encode by name. Its
 * serializer is created on the first serializer() call and kept in a lazy delegate for every later
 * call.
 */
package com.evridor.feature.autowithdraw.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class WithdrawRevoke {
    public static final WithdrawRevoke INSTANCE = new WithdrawRevoke();

    /**
     * Construction is deferred until serializer() first runs; a race under PUBLICATION may build
     * extra serializers, but only one is kept.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WithdrawRevoke::_init_$_anonymous_);

    private WithdrawRevoke() {
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<WithdrawRevoke> serializer() {
        return get$cachedSerializer();
    }

    /**
     * The serial name is the fully qualified class name, and the empty array attaches no
     * class-level annotations.
     */
    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer<>("com.evridor.feature.autowithdraw.common.WithdrawRevoke", INSTANCE, new Annotation[0]);
    }
}
