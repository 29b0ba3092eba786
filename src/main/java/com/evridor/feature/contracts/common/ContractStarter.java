/*
 * Defines a field-less singleton with a lazily built kotlinx serializer, type-based equality, a
 * fixed hash and a constant text form.
 */
package com.evridor.feature.contracts.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ContractStarter {
    public static final ContractStarter INSTANCE = new ContractStarter();
    // Serializer for the singleton, created lazily on first use
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ContractStarter::createSerializer);

    /**
     * Binds the serial name to INSTANCE so decoding returns that same object. PUBLICATION mode
     * lets concurrent first callers race but publishes one result.
     */
    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.contracts.common.ContractStarter", INSTANCE, new Annotation[0]);
    }

    private ContractStarter() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<ContractStarter> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ContractStarter counts as equal; the private constructor leaves INSTANCE as the only
        // one created here.
        return (obj instanceof ContractStarter) && true;
    }

    @Override
    public final String toString() {
        return "ContractStarter";
    }

    @Override
    public final int hashCode() {
        // A constant, so every instance hashes alike, as equals requires.
        return 1333248428;
    }
}
