/*
 * Defines a field-free singleton marker for kotlinx.serialization, with a serializer that is
 * created lazily and cached. No equals, hashCode or toString override appears here, so Object's
 * identity-based versions apply.
 */
package com.evridor.feature.profile.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable()
public final class GraphEditProfile {
    
    public static final GraphEditProfile INSTANCE = new GraphEditProfile();
    /**
     * Built on first access through createSerializer; after that, every serializer call returns
     * the same stored instance.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphEditProfile::createSerializer);
    
    private GraphEditProfile() {
        super();
    }
    
    private static KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.profile.common.GraphEditProfile", INSTANCE,
                new Annotation[0]);
    }
    
    private final kotlinx.serialization.KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }
    
    /**
     * Returns the cached ObjectSerializer, which always decodes to INSTANCE.
     */
    public final kotlinx.serialization.KSerializer<com.evridor.feature.profile.common.GraphEditProfile> serializer() {
        return get$cachedSerializer();
    }
}
