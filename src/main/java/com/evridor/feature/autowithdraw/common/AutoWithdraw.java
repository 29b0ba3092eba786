/*
 * A single-instance serializable marker whose kotlinx serializer is built lazily on first request
 * and then reused. The serializer is an ObjectSerializer over INSTANCE, so decoding yields that
 * same object.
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
public final class AutoWithdraw {
    public static final AutoWithdraw INSTANCE = new AutoWithdraw();

    /**
     * In PUBLICATION mode, concurrent first callers may each build a serializer, but only one
     * result is kept and returned afterwards.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AutoWithdraw::_init_$_anonymous_);

    /**
     * The constructor is private so that INSTANCE stays the only object.
     */
    private AutoWithdraw() {
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<AutoWithdraw> serializer() {
        return get$cachedSerializer();
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer<>("com.evridor.feature.autowithdraw.common.AutoWithdraw", INSTANCE, new Annotation[0]);
    }
}
