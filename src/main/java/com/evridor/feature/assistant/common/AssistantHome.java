/*
 * Serializable singleton marker. serializer() returns a cached ObjectSerializer bound to INSTANCE,
 * so encoding emits an empty structure and decoding always yields that same instance. Equality
 * accepts any AssistantHome, and toString and hashCode return fixed values.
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
public final class AssistantHome {
    public static final int $stable = 0;
    public static final AssistantHome INSTANCE = new AssistantHome();
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    private AssistantHome() {
    }

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.assistant.common.AssistantHome", INSTANCE, new Annotation[0]);
    }

    static {
        // Only the lazy holder is created here. The lambda runs on the first serializer() call,
        // after INSTANCE is already set, and PUBLICATION keeps a single winner if threads race.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AssistantHome::$cachedSerializer$delegate$lambda$0);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<AssistantHome> serializer() {
        return get$cachedSerializer();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) { return this == obj || (obj instanceof AssistantHome); }

    @Override // java.lang.Object
    public final String toString() { return "AssistantHome"; }

    @Override // java.lang.Object
    public final int hashCode() { return -23773681; }
}
