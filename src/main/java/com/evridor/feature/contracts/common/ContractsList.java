/*
 * Fieldless singleton whose serializer is an ObjectSerializer over INSTANCE, created lazily on
 * first request and then cached. Any ContractsList compares equal to any other, which fits the
 * single INSTANCE, and hashCode returns a fixed constant to match.
 */
package com.evridor.feature.contracts.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable
public final class ContractsList {
    public static final ContractsList INSTANCE = new ContractsList();
    /**
     * PUBLICATION mode lets several threads run createSerializer concurrently, but only the first
     * stored result is kept and returned to all of them.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ContractsList::createSerializer);

    private ContractsList() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("com.evridor.feature.contracts.common.ContractsList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<ContractsList> serializer() {
        return getCachedSerializer();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ContractsList;
    }

    public final String toString() {
        return "ContractsList";
    }

    public final int hashCode() {
        return -113260498;
    }
}
