/*
 * Singleton that kotlinx serialization handles as an object: the serializer is built on first use
 * from the class name and INSTANCE, then cached.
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
public final class FakeConfirm {
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    /**
     * Set before the static block builds the lazy delegate, so initSerializer never captures null.
     */
    public static final FakeConfirm INSTANCE = new FakeConfirm();

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private FakeConfirm() {
    }

    private static final KSerializer initSerializer() {
        // Produces a serializer that writes no fields and decodes to INSTANCE.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.settings.common.FakeConfirm", INSTANCE, new Annotation[0]);
    }

    static {
        // Allows concurrent construction on first access, but one result is kept for every caller.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FakeConfirm::initSerializer);
    }

    public final KSerializer<FakeConfirm> serializer() {
        return getCachedSerializer();
    }
}
