/*
 * Serializable singleton whose serializer is built lazily as an ObjectSerializer named by the
 * fully qualified class name and cached for later calls.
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
public final class DeveloperTools {
    /**
     * Assigned in the static block after INSTANCE is set, so the lazy factory always sees a
     * non-null INSTANCE.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final DeveloperTools INSTANCE = new DeveloperTools();

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private DeveloperTools() {
    }

    private static final KSerializer initSerializer() {
        // Encodes the singleton as an object with no fields and decodes back to INSTANCE.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.settings.common.DeveloperTools", INSTANCE, new Annotation[0]);
    }

    static {
        // In PUBLICATION mode concurrent first calls may each build a serializer, but only one
        // value is stored and returned.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DeveloperTools::initSerializer);
    }

    public final KSerializer<DeveloperTools> serializer() {
        return getCachedSerializer();
    }
}
