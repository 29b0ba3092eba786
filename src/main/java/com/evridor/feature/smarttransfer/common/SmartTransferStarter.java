/*
 * A stateless singleton that is serialized as a kotlinx.serialization object. Its ObjectSerializer
 * carries the fully qualified class name and INSTANCE, and it is built the first time serializer()
 * is called, then cached for later calls.
 */
package com.evridor.feature.smarttransfer.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class SmartTransferStarter {
    public static final SmartTransferStarter INSTANCE = new SmartTransferStarter();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SmartTransferStarter() {
    }

    public KSerializer<SmartTransferStarter> serializer() {
        return getCachedSerializer();
    }

    static {
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is published and every caller then sees that same serializer.
        Lazy<KSerializer<Object>> lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override
            public final Object invoke() {
                KSerializer _init_$_anonymous_;
                _init_$_anonymous_ = _init_$_anonymous_();
                return _init_$_anonymous_;
            }
        });
        cachedSerializerDelegate = lazy;
    }

    private static final KSerializer _init_$_anonymous_() {
        ObjectSerializer objectSerializer;
        // ObjectSerializer encodes an empty structure and always decodes back to INSTANCE. The
        // empty annotation array adds no class annotations to its descriptor.
        objectSerializer = new ObjectSerializer("com.evridor.feature.smarttransfer.common.SmartTransferStarter", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }
}
