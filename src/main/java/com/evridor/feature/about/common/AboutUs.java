/*
 * Serializable singleton key for the about screen, used by the about navigation graph both as the
 * destination type and as the start destination value. Its serializer is built on first request
 * and maps every encode and decode to INSTANCE. equals, hashCode and toString treat any AboutUs as
 * one single value.
 */
package com.evridor.feature.about.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class AboutUs {
    public static final AboutUs INSTANCE = new AboutUs();

    /**
     * PUBLICATION mode may let racing threads each run createSerializer, but every caller then
     * receives the first value published.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AboutUs::createSerializer);

    private AboutUs() {
    }

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.about.common.AboutUs", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<AboutUs> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AboutUs)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "AboutUs";
    }

    @Override
    public final int hashCode() {
        return 356316078;
    }
}
