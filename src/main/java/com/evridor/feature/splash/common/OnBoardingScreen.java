/*
 * Represents a field-free destination as a serializable singleton. Its kotlinx ObjectSerializer is
 * created lazily on the first serializer() call and cached in a static Lazy. The serializer maps
 * encoding to the class's qualified serial name and decoding back to INSTANCE.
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
public final class OnBoardingScreen {
    public static final OnBoardingScreen INSTANCE = new OnBoardingScreen();
    /**
     * With PUBLICATION, threads that race here may each build a serializer, but only the first one
     * is published, so callers still share one instance.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            OnBoardingScreen::initSerializer
    );

    private OnBoardingScreen() {
    }

    private static final KSerializer initSerializer() {
        return (KSerializer) new ObjectSerializer<OnBoardingScreen>("com.evridor.feature.splash.common.OnBoardingScreen", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<OnBoardingScreen> serializer() {
        return getCachedSerializer();
    }
}
