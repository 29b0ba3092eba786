/*
 * Defines a stateless, single-instance value that kotlinx.serialization encodes as an object with
 * no fields. Every instance compares equal, and toString gives the bare name. The serializer is
 * built on first use and then cached for all callers.
 */
package com.evridor.feature.profile.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable()
public final class EditJobAndEducation {
    
    public static final EditJobAndEducation INSTANCE = new EditJobAndEducation();
    /**
     * PUBLICATION mode lets several threads run createSerializer at the same time, but only the
     * first result is stored and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            EditJobAndEducation::createSerializer);
    
    private EditJobAndEducation() {
        super();
    }
    
    private static KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.profile.common.EditJobAndEducation", INSTANCE,
                new Annotation[0]);
    }
    
    private final kotlinx.serialization.KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EditJobAndEducation;
    }
    
    @Override()
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which treats every instance of
        // the type as equal.
        return -911899701;
    }
    
    @Override()
    public final java.lang.String toString() {
        return "EditJobAndEducation";
    }
    
    public final kotlinx.serialization.KSerializer<com.evridor.feature.profile.common.EditJobAndEducation> serializer() {
        return get$cachedSerializer();
    }
}
