/*
 * Stateless singleton whose kotlinx.serialization form is an empty structure, serialized by an
 * ObjectSerializer that is built on first request, cached, and decodes back to INSTANCE.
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
public final class SelectAppCurrencyStarter {
    public static final SelectAppCurrencyStarter INSTANCE = new SelectAppCurrencyStarter();
    /**
     * With PUBLICATION, simultaneous first calls may each build a serializer, but every caller
     * then receives the single published one.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SelectAppCurrencyStarter::$cachedSerializer$delegate$lambda$0);

    private SelectAppCurrencyStarter() {}

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        ObjectSerializer<Object> objectSerializer = new ObjectSerializer<>("com.evridor.feature.settings.common.SelectAppCurrencyStarter", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Returns the cached serializer, creating it on the first call only.
     */
    public final KSerializer<SelectAppCurrencyStarter> serializer() {
        return get$cachedSerializer();
    }
}
