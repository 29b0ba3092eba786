/*
 * Defines a singleton with no state that kotlinx.serialization handles as an object, writing no
 * fields and always reading back INSTANCE. All instances are equal by type. The serializer is
 * created on first request and cached in a lazy holder shared across threads.
 */
package com.evridor.feature.profile.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable()
public final class UserPhoto {
    
    public static final UserPhoto INSTANCE = new UserPhoto();
    /**
     * With PUBLICATION mode, racing threads may each build a serializer, but only the first stored
     * value is ever returned.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            UserPhoto::createSerializer);
    
    private UserPhoto() {
        super();
    }
    
    private static KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.profile.common.UserPhoto", INSTANCE,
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
        return other instanceof UserPhoto;
    }
    
    @Override()
    public final int hashCode() {
        // The hash is a constant because equality depends only on the type, never on any state.
        return -10352338;
    }
    
    @Override()
    public final java.lang.String toString() {
        return "UserPhoto";
    }
    
    public final kotlinx.serialization.KSerializer<com.evridor.feature.profile.common.UserPhoto> serializer() {
        return get$cachedSerializer();
    }
}
