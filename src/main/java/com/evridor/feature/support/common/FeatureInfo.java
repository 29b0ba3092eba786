/*
 * Singleton marker whose one instance is paired with a lazily built object serializer; decoding
 * returns that same instance, so identity comparison still holds after a round trip.
 */
package com.evridor.feature.support.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class FeatureInfo {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;
    public static final FeatureInfo INSTANCE = new FeatureInfo();

    private FeatureInfo() {
    }

    static {
        // PUBLICATION lets racing first calls each build a serializer, yet all callers get the
        // first one stored; INSTANCE is already assigned when this block runs.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FeatureInfo::createSerializer);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.support.common.FeatureInfo", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<FeatureInfo> serializer() {
        return get$cachedSerializer();
    }
}
