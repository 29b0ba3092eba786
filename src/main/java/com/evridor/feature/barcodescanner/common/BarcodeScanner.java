/*
 * A serializable singleton that serves as the route for the barcode scanner destination. Its
 * serializer is an ObjectSerializer that always yields INSTANCE. The serializer is built once, on
 * first request, and then cached.
 */
package com.evridor.feature.barcodescanner.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class BarcodeScanner {
    public static final BarcodeScanner INSTANCE = new BarcodeScanner();
    /**
     * PUBLICATION mode lets concurrent first callers each build a serializer, but all of them then
     * see the single value that was stored.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BarcodeScanner::_init_$_anonymous_);

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is the class's full name, and INSTANCE is what decoding yields; the
        // serializer carries no class annotations.
        return (KSerializer) new ObjectSerializer("com.evridor.feature.barcodescanner.common.BarcodeScanner", INSTANCE, new Annotation[0]);
    }

    private BarcodeScanner() {
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<BarcodeScanner> serializer() {
        return get$cachedSerializer();
    }
}
