/*
 * Defines a stateless singleton that kotlinx.serialization can handle; serializer() returns one
 * ObjectSerializer, built lazily on first request and then reused, and decoding through it always
 * yields the shared INSTANCE.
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
public final class AutoLogin {

    public static final AutoLogin INSTANCE = new AutoLogin();
    /**
     * With PUBLICATION mode, racing first callers may each run createSerializer, but every caller
     * receives the one value stored first.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AutoLogin::createSerializer);

    private AutoLogin() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.autologin.common.AutoLogin", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<AutoLogin> serializer() {
        return getCachedSerializer();
    }
}
