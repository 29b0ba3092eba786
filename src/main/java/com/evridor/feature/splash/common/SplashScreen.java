/*
 * Makes this class a serializable object with a single instance, INSTANCE. serializer() returns a
 * cached ObjectSerializer that is built once, on demand, by initSerializer. Decoding through that
 * serializer gives back INSTANCE rather than a new object.
 */
package com.evridor.feature.splash.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SplashScreen {
    public static final SplashScreen INSTANCE = new SplashScreen();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            SplashScreen::initSerializer
    );

    /**
     * The constructor is private, so INSTANCE is the only object created here and the only one the
     * serializer hands back.
     */
    private SplashScreen() {
    }

    private static final KSerializer initSerializer() {
        return (KSerializer) new ObjectSerializer<SplashScreen>("com.evridor.feature.splash.common.SplashScreen", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SplashScreen> serializer() {
        return getCachedSerializer();
    }
}
