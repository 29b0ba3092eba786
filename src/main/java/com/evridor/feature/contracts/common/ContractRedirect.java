/*
 * Represents a field-less singleton whose kotlinx serializer is built once, on demand, from its
 * serial name and the single instance, so decoding yields INSTANCE.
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
public final class ContractRedirect {
    public static final ContractRedirect INSTANCE = new ContractRedirect();
    // Serializer for the singleton, created lazily on first use
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ContractRedirect::createSerializer);

    /**
     * Wraps INSTANCE in an ObjectSerializer with no annotations. Under PUBLICATION mode, several
     * threads may run this on first access, but only one result is kept and returned after that.
     */
    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.contracts.common.ContractRedirect", INSTANCE, new Annotation[0]);
    }

    private ContractRedirect() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<ContractRedirect> serializer() {
        return getCachedSerializer();
    }
}
