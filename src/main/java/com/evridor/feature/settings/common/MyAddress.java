/*
 * Stateless singleton whose kotlinx.serialization form is an empty structure, handled by a lazily
 * built ObjectSerializer that decodes every input back to INSTANCE.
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
public final class MyAddress {
    public static final MyAddress INSTANCE = new MyAddress();
    /**
     * Under PUBLICATION mode, concurrent first calls may build extra serializers, but one value is
     * published and reused by all callers.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MyAddress::$cachedSerializer$delegate$lambda$0);

    private MyAddress() {}

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        ObjectSerializer<Object> objectSerializer = new ObjectSerializer<>("com.evridor.feature.settings.common.MyAddress", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Creates the serializer on the first call and returns the cached one afterwards.
     */
    public final KSerializer<MyAddress> serializer() {
        return get$cachedSerializer();
    }
}
