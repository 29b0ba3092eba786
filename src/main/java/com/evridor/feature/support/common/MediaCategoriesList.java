/*
 * Singleton marker with a lazily created object serializer that decodes to INSTANCE, plus
 * type-based equality, a fixed hash and a constant name for printing.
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
public final class MediaCategoriesList {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;
    public static final MediaCategoriesList INSTANCE = new MediaCategoriesList();

    private MediaCategoriesList() {
    }

    static {
        // Static initializers run in textual order, so INSTANCE exists before this lazy reference
        // to createSerializer is set up; PUBLICATION permits duplicate builds under a race but
        // publishes one.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MediaCategoriesList::createSerializer);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.support.common.MediaCategoriesList", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<MediaCategoriesList> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        // Any MediaCategoriesList equals any other, in line with the constant hash code.
        if (this != other) {
            return (other instanceof MediaCategoriesList) && true;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "MediaCategoriesList";
    }

    @Override
    public final int hashCode() {
        return 1605230399;
    }
}
