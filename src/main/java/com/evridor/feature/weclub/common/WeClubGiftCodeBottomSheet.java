/*
 * Defines a field-less singleton that kotlinx.serialization encodes as an object and that
 * compares, hashes and prints as a constant. serializer() returns an ObjectSerializer bound to
 * INSTANCE, which is created lazily on first request and reused afterwards.
 */
package com.evridor.feature.weclub.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class WeClubGiftCodeBottomSheet {
    public static final WeClubGiftCodeBottomSheet INSTANCE = new WeClubGiftCodeBottomSheet();
    /**
     * In PUBLICATION mode, concurrent first calls may each build a serializer without locking, but
     * only the first one stored is ever returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeClubGiftCodeBottomSheet::createSerializer);

    private WeClubGiftCodeBottomSheet() {
    }

    private static final KSerializer createSerializer() {
        // Decoding returns this same INSTANCE, and the serial name is the full class path.
        return new ObjectSerializer("com.evridor.feature.weclub.common.WeClubGiftCodeBottomSheet", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<WeClubGiftCodeBottomSheet> getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer<WeClubGiftCodeBottomSheet> serializer() {
        return getCachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeClubGiftCodeBottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant, which keeps hashCode consistent with an equals that holds for every
        // instance.
        return -1111271531;
    }

    @Override
    public final String toString() {
        // Prints only the simple name, because there is no state to show.
        return "WeClubGiftCodeBottomSheet";
    }
}
