/*
 * Serializable singleton with no fields and a lazily cached ObjectSerializer. Its value methods
 * make every Home equal to every other Home, give one constant hash, and print as Home.
 */
package com.evridor.feature.home.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Home {

    public static final Home INSTANCE = new Home();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            Home::cachedSerializerDelegate$lambda$0);

    private Home() {
    }

    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        return new ObjectSerializer("com.evridor.feature.home.common.Home", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<Home> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every Home as equal.
        return -229136296;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a Home, including null, is unequal.
        if (!(other instanceof Home)) {
            return false;
        }
        Home home = (Home) other;
        // There are no fields to compare, so matching the type alone makes two objects equal.
        return true;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
