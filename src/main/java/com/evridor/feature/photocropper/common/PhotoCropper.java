/*
 * Makes PhotoCropper a stateless serializable singleton; serializer() returns an ObjectSerializer
 * that is built on first request and cached for every later call.
 */
package com.evridor.feature.photocropper.common;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class PhotoCropper {

    public static final PhotoCropper INSTANCE = new PhotoCropper();
    /**
     * PUBLICATION mode may let racing threads each build a serializer, but every caller receives
     * the single value that was published first.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PhotoCropper::createSerializer);

    private PhotoCropper() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.photocropper.common.PhotoCropper", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<PhotoCropper> getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<PhotoCropper> serializer() {
        return getCachedSerializer();
    }
}
