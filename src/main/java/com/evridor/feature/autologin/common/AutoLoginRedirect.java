/*
 * A second stateless singleton, serialized the same way as AutoLogin: its ObjectSerializer carries
 * this type's own serial name and INSTANCE, so decoding returns this type's single instance.
 */
package com.evridor.feature.autologin.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class AutoLoginRedirect {

    public static final AutoLoginRedirect INSTANCE = new AutoLoginRedirect();
    /**
     * Filled once through createSerializer and never rebuilt; concurrent first calls may race, but
     * all callers then share one published serializer.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AutoLoginRedirect::createSerializer);

    private AutoLoginRedirect() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.autologin.common.AutoLoginRedirect", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Returns the raw cached serializer under this class's type; it is an instance method, so
     * callers reach it through INSTANCE.
     */
    public final KSerializer<AutoLoginRedirect> serializer() {
        return getCachedSerializer();
    }
}
