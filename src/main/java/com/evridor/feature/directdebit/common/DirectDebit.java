/*
 * A singleton route key that kotlinx.serialization can encode. Its one INSTANCE is encoded by an
 * ObjectSerializer, which is built on first request and then reused.
 */
package com.evridor.feature.directdebit.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DirectDebit {
    public static final DirectDebit INSTANCE = new DirectDebit();

    /**
     * PUBLICATION mode lets threads that race here each run the factory, but only the first result
     * stored is kept, so every caller gets the same serializer.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            DirectDebit::_init_$_anonymous_);

    private DirectDebit() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return (KSerializer) new ObjectSerializer("com.evridor.feature.directdebit.common.DirectDebit", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<DirectDebit> serializer() {
        return get$cachedSerializer();
    }
}
