/*
 * Stateless serializable singleton. Every SupportCall compares equal to any other, hashes to a
 * constant and prints as its class name. Its serializer is an ObjectSerializer that always yields
 * INSTANCE; it is created lazily on the first serializer() call and cached afterwards.
 */
package com.evridor.feature.support.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SupportCall {
    public static final SupportCall INSTANCE;
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    @Override
    public final String toString() {
        return "SupportCall";
    }

    @Override
    public final int hashCode() {
        return -278911698;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportCall)) {
            return false;
        }
        return true;
    }

    private SupportCall() {
    }

    private static final /* synthetic */ KSerializer _init_$_anonymous_() {
        // The serializer is not built until the first serializer() call, by which time the static
        // block has already assigned INSTANCE.
        return new ObjectSerializer("com.evridor.feature.support.common.SupportCall", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<SupportCall> serializer() {
        return get$cachedSerializer();
    }

    static {
        SupportCall supportCall = new SupportCall();
        INSTANCE = supportCall;
        // In PUBLICATION mode, threads making the first call at the same time may each build a
        // serializer, but all of them receive the first value stored.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            return _init_$_anonymous_();
        });
    }
}
