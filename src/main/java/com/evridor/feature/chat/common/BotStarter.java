/*
 * Declares a singleton for kotlinx.serialization. Its serializer is an ObjectSerializer bound to
 * INSTANCE, so decoding hands back that same instance and encoding writes an empty structure.
 */
package com.evridor.feature.chat.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class BotStarter {
    public static final BotStarter INSTANCE = new BotStarter();
    /**
     * Built on the first serializer() call and cached afterwards. PUBLICATION lets racing threads
     * each run the initializer, but every caller gets the first stored result. INSTANCE is already
     * set when the lambda runs.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());

    private BotStarter() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.chat.common.BotStarter", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<BotStarter> serializer() {
        return get$cachedSerializer();
    }
}
