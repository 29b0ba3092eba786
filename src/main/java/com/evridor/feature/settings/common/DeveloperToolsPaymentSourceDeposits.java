package com.evridor.feature.settings.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.upr;
import app.fetch.ups;
import app.fetch.upv;

/**
 * Argument-free destination for the payment source deposits tool. Decoding always returns
 * INSTANCE, never a fresh object.
 */
@Serializable
public final class DeveloperToolsPaymentSourceDeposits {
    private static final ups<KSerializer<Object>> cachedSerializerDelegate;
    public static final DeveloperToolsPaymentSourceDeposits INSTANCE = new DeveloperToolsPaymentSourceDeposits();

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.L();
    }

    private DeveloperToolsPaymentSourceDeposits() {
    }

    private static final KSerializer initSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.settings.common.DeveloperToolsPaymentSourceDeposits", INSTANCE, new Annotation[0]);
    }

    static {
        // The serializer is created lazily on the first serializer() call. INSTANCE already exists
        // by then, so the ObjectSerializer holds the real singleton.
        cachedSerializerDelegate = upr.O(upv.PUBLICATION, DeveloperToolsPaymentSourceDeposits::initSerializer);
    }

    public final KSerializer<DeveloperToolsPaymentSourceDeposits> serializer() {
        return getCachedSerializer();
    }
}
