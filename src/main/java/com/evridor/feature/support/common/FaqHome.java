/*
 * A field-less singleton object whose kotlinx.serialization serializer is an ObjectSerializer. The
 * serializer is built on the first serializer() call and cached for every later call. Any FaqHome
 * equals any other, with a fixed hash and name.
 */
package com.evridor.feature.support.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class FaqHome {
    public static final FaqHome INSTANCE = new FaqHome();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one becomes
     * the cached value that all callers then receive.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FaqHome::_init_$_anonymous_);

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.support.common.FaqHome", INSTANCE, new Annotation[0]);
    }

    private FaqHome() {
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<FaqHome> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public final String toString() {
        return "FaqHome";
    }

    @Override
    public final int hashCode() {
        // The hash is a constant because all FaqHome values are equal.
        return -1980692490;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FaqHome);
    }
}
