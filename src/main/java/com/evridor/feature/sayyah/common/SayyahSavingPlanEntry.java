/*
 * Represents a stateless marker with one shared INSTANCE, made in the static initializer, and a
 * kotlinx.serialization ObjectSerializer for it. serializer() reads that serializer from a lazy
 * delegate, so it is built only when first requested. Equality, hashing and toString depend on no
 * fields, because the type holds none.
 */
package com.evridor.feature.sayyah.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class SayyahSavingPlanEntry {
    public static final SayyahSavingPlanEntry INSTANCE;

    /**
     * Lazy holder for the object serializer. PUBLICATION mode lets racing first calls each build
     * one, but only the first published value is returned from then on.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SayyahSavingPlanEntry() {
        super();
    }

    // Builds the object serializer on first use of the lazy delegate.
    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("com.evridor.feature.sayyah.common.SayyahSavingPlanEntry", SayyahSavingPlanEntry.INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer)SayyahSavingPlanEntry.cachedSerializerDelegate.getValue();
    }

    @java.lang.Override
    public final boolean equals(Object other) {
        // Any SayyahSavingPlanEntry counts as equal, since there is no state to compare; the check
        // below already covers the identity case.
        if (this == other) {
            return true;
        }
        if (other instanceof SayyahSavingPlanEntry) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new serializer on every call instead of reading the cached delegate.
     */
    public static KSerializer lambdaSerializer() {
        return createSerializer();
    }

    @java.lang.Override
    public final String toString() {
        return "SayyahSavingPlanEntry";
    }

    @java.lang.Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -1752865141;
    }

    public final KSerializer<SayyahSavingPlanEntry> serializer() {
        return this.getCachedSerializer();
    }

    static {
        SayyahSavingPlanEntry sayyahSavingPlanEntry = new SayyahSavingPlanEntry();
        INSTANCE = sayyahSavingPlanEntry;
        // INSTANCE is assigned first because createSerializer passes INSTANCE to the
        // ObjectSerializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SayyahSavingPlanEntry::createSerializer);
    }
}
