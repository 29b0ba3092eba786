/*
 * Singleton route for the installment list destination, with a kotlinx.serialization object
 * serializer created lazily and equality that treats every InstallmentList as the same value.
 */
package com.evridor.feature.installmentlist.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class InstallmentList {

    public static final InstallmentList INSTANCE = new InstallmentList();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * kept and returned afterwards. An object serializer decodes to INSTANCE.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        KSerializer<Object> kSerializer = new ObjectSerializer<>("com.evridor.feature.installmentlist.common.InstallmentList", InstallmentList.INSTANCE, new Annotation[0]);
        return kSerializer;
    });

    private InstallmentList() {
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<InstallmentList> serializer() {
        return getCachedSerializer();
    }


    public boolean equals(Object obj) {
        // Any InstallmentList counts as equal, so a second instance created by other means still
        // matches INSTANCE.
        return this == obj || (obj instanceof InstallmentList);
    }


    public String toString() {
        return "InstallmentList";
    }


    public int hashCode() {
        // A fixed constant, so all instances hash alike, as equals requires.
        return -2021540912;
    }
}
