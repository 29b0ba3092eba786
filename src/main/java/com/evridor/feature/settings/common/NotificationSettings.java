/*
 * Stateless singleton that kotlinx.serialization handles through a lazily built ObjectSerializer
 * decoding to INSTANCE. Equality goes by type alone, the hash is a fixed value, and toString gives
 * the class's simple name.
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
public final class NotificationSettings {
    public static final NotificationSettings INSTANCE = new NotificationSettings();
    /**
     * PUBLICATION mode may run the factory more than once under concurrency, but only one
     * serializer is kept and returned.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NotificationSettings::$cachedSerializer$delegate$lambda$0);

    private NotificationSettings() {}

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        ObjectSerializer<Object> objectSerializer = new ObjectSerializer<>("com.evridor.feature.settings.common.NotificationSettings", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<NotificationSettings> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NotificationSettings equals any other, since the class holds no state.
        if (!(other instanceof NotificationSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances compare equal.
        return 279690859;
    }

    @Override
    public final String toString() {
        return "NotificationSettings";
    }
}
