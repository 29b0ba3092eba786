/*
 * Serializable singleton: one shared instance whose object serializer, named by the full class
 * name, is created on first request and reused afterwards.
 */
package com.evridor.feature.settings.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DeveloperToolsPaymentSourceDeposits {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    /**
     * Created before the static block runs, so the lazily built serializer always wraps this same
     * instance.
     */
    public static final DeveloperToolsPaymentSourceDeposits INSTANCE = new DeveloperToolsPaymentSourceDeposits();

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private DeveloperToolsPaymentSourceDeposits() {
    }

    private static final KSerializer initSerializer() {
        // Encodes nothing but the object's name, and every decode returns INSTANCE.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.settings.common.DeveloperToolsPaymentSourceDeposits", INSTANCE, new Annotation[0]);
    }

    static {
        // PUBLICATION lets racing threads build extra serializers, but all of them get the first
        // value stored.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DeveloperToolsPaymentSourceDeposits::initSerializer);
    }

    public final KSerializer<DeveloperToolsPaymentSourceDeposits> serializer() {
        return getCachedSerializer();
    }
}
