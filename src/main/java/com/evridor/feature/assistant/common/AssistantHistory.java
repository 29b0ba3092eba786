/*
 * Models a stateless singleton that kotlinx.serialization treats as an object. serializer() hands
 * out one ObjectSerializer, which is built lazily on the first call and then cached; it writes no
 * fields and decodes back to INSTANCE. Any two AssistantHistory values compare equal and share a
 * fixed hash.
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
public final class AssistantHistory {
    public static final AssistantHistory INSTANCE = new AssistantHistory();

    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only one result is kept
     * and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> (KSerializer) new ObjectSerializer<>("com.evridor.feature.assistant.common.AssistantHistory", AssistantHistory.INSTANCE, new Annotation[0]));

    private final KSerializer getCachedSerializer() { return (KSerializer)AssistantHistory.cachedSerializerDelegate.getValue(); }

    private AssistantHistory() {
    }

    public final KSerializer<AssistantHistory> serializer() { return getCachedSerializer(); }

    @Override // java.lang.Object
    public final boolean equals(Object obj) { return this == obj || (obj instanceof AssistantHistory); }

    @Override // java.lang.Object
    public final String toString() { return "AssistantHistory"; }

    @Override // java.lang.Object
    public final int hashCode() { return 262196580; }

}
