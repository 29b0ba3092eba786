/*
 * Models a serializable singleton with no fields. A static Lazy builds its ObjectSerializer on
 * first access and reuses it. serializer() exposes that shared serializer, which always decodes to
 * INSTANCE.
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
public final class UnderConstructionScreen {
    public static final UnderConstructionScreen INSTANCE = new UnderConstructionScreen();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            UnderConstructionScreen::initSerializer
    );

    private UnderConstructionScreen() {
    }

    private static final KSerializer initSerializer() {
        // The serial name is the class's qualified name, and the empty annotation array gives the
        // descriptor no class annotations.
        return (KSerializer) new ObjectSerializer<UnderConstructionScreen>("com.evridor.feature.splash.common.UnderConstructionScreen", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<UnderConstructionScreen> serializer() {
        return getCachedSerializer();
    }
}
