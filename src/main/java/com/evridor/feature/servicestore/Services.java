/*
 * A serializable singleton with no fields. Its ObjectSerializer is built lazily on the first
 * serializer() call and shared afterwards, encoding an empty structure and decoding to INSTANCE.
 */
package com.evridor.feature.servicestore;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Services {
    public static final int $stable = 0;
    public static final Services INSTANCE = new Services();
    /**
     * PUBLICATION mode may run the initializer more than once under concurrent first access, but
     * only one ObjectSerializer is kept and returned to every caller.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Services::_init_$_anonymous_);

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.servicestore.Services", INSTANCE, new Annotation[0]);
    }

    private Services() {
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<Services> serializer() {
        return get$cachedSerializer();
    }
}
