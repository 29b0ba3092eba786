/*
 * Defines a stateless singleton that serializes as an object with no fields, so its serialized
 * form carries only its serial name. Equality is by type alone. The ObjectSerializer is created
 * lazily once and then reused by every serializer call.
 */
package com.evridor.feature.profile.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable()
public final class EditProfile {
    
    public static final EditProfile INSTANCE = new EditProfile();
    /**
     * Concurrent first calls may each build a serializer, but only one of them is published and
     * kept in the holder.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            EditProfile::createSerializer);
    
    private EditProfile() {
        super();
    }
    
    private static KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.profile.common.EditProfile", INSTANCE,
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
        return other instanceof EditProfile;
    }
    
    @Override()
    public final int hashCode() {
        // The hash is constant because equals accepts any instance of this type, and equal objects
        // must hash alike.
        return 1112133254;
    }
    
    @Override()
    public final java.lang.String toString() {
        return "EditProfile";
    }
    
    public final kotlinx.serialization.KSerializer<com.evridor.feature.profile.common.EditProfile> serializer() {
        return get$cachedSerializer();
    }
}
