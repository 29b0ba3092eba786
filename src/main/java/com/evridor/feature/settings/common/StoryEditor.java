/*
 * Provides a stateless singleton for kotlinx.serialization whose serializer() returns one cached
 * ObjectSerializer, named by the fully qualified class name and bound to INSTANCE. No equals or
 * hashCode override is declared, so comparison is by identity.
 */
package com.evridor.feature.settings.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class StoryEditor {
    public static final StoryEditor INSTANCE = new StoryEditor();
    /**
     * The serializer is built only when serializer() is first called, after INSTANCE is already
     * set.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            StoryEditor::createSerializer);

    private StoryEditor() {}

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("com.evridor.feature.settings.common.StoryEditor", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<StoryEditor> serializer() {
        return getCachedSerializer();
    }
}
