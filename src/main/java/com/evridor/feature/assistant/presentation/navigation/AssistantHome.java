/*
 * Singleton navigation destination serialized with kotlinx.serialization as an object with no
 * fields. serializer() hands out one lazily built, cached serializer, while createSerializer
 * builds a fresh ObjectSerializer on each call.
 */
package com.evridor.feature.assistant.presentation.navigation;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import x.z;

@Serializable
public final class AssistantHome {

    public static final AssistantHome INSTANCE = new AssistantHome();
    public static final int $stable = 0;

    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result
     * is kept and returned on every later call.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.l(LazyThreadSafetyMode.PUBLICATION, new z(22));

    private AssistantHome() {
    }

    private static final KSerializer newSerializer() {
        // The serial name is the fully qualified class name, so moving or renaming the class
        // changes it.
        return new ObjectSerializer("com.evridor.feature.assistant.presentation.navigation.AssistantHome", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AssistantHome) && true;
    }

    @Override
    public int hashCode() {
        // The constant hash stays consistent with equals, which treats every AssistantHome as
        // equal.
        return -1710682302;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "AssistantHome";
    }
}
