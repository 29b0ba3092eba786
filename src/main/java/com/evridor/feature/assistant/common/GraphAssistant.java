/*
 * Serializable singleton whose serializer() returns a lazily built, cached ObjectSerializer tied
 * to INSTANCE. It keeps Object's identity equality, which matches since the private constructor is
 * used only for INSTANCE.
 */
package com.evridor.feature.assistant.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphAssistant {
    /**
     * Declared before INSTANCE, which still works because the lambda reads INSTANCE only on the
     * first getValue call, after class initialisation has assigned it.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> (KSerializer) new ObjectSerializer<>("com.evridor.feature.assistant.common.GraphAssistant", GraphAssistant.INSTANCE, new Annotation[0]));
    public static final GraphAssistant INSTANCE = new GraphAssistant();

    private GraphAssistant() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<GraphAssistant> serializer() {
        return getCachedSerializer();
    }
}
