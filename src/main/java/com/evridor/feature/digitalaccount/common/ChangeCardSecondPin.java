/*
 * Declares a stateless singleton that kotlinx.serialization treats as an object, so decoding
 * yields INSTANCE rather than a new value. Its serializer is created on first request and reused
 * afterward.
 */
package com.evridor.feature.digitalaccount.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ChangeCardSecondPin {
    public static final ChangeCardSecondPin INSTANCE = new ChangeCardSecondPin();
    /**
     * PUBLICATION mode may run createSerializer more than once under concurrent first access, but
     * every caller gets the first stored result.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ChangeCardSecondPin::createSerializer);

    private ChangeCardSecondPin() {
    }

    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.digitalaccount.common.ChangeCardSecondPin", INSTANCE, new Annotation[0]);
    }

    public KSerializer<ChangeCardSecondPin> serializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }
}
