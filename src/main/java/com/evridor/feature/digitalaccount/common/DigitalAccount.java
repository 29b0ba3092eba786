/*
 * Serves as a serializable singleton with no fields. serializer() returns one ObjectSerializer
 * bound to INSTANCE, created lazily and cached.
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
public final class DigitalAccount {
    public static final DigitalAccount INSTANCE = new DigitalAccount();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DigitalAccount::createSerializer);

    private DigitalAccount() {
    }

    private static final KSerializer createSerializer() {
        // The serial name is the fully qualified class name, and no serial annotations are
        // attached to the descriptor.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.digitalaccount.common.DigitalAccount", INSTANCE, new Annotation[0]);
    }

    public KSerializer<DigitalAccount> serializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }
}
