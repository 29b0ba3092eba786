/*
 * Provides a stateless singleton for kotlinx.serialization: serializer() hands out one
 * ObjectSerializer, built lazily on first call and cached, that always decodes to INSTANCE. Any
 * two Settings compare equal and share one hash.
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
public final class Settings {
    public static final Settings INSTANCE = new Settings();
    /**
     * PUBLICATION mode may run createSerializer more than once under concurrent first access, but
     * only the first result is kept.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            Settings::createSerializer);

    private Settings() {}

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("com.evridor.feature.settings.common.Settings", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializer.getValue();
    }

    public final KSerializer<Settings> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats every Settings as
        // equal.
        return 1192075232;
    }
}
