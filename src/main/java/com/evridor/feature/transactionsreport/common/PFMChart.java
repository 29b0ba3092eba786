/*
 * Declares a stateless serializable singleton. The first call to serializer() builds an
 * ObjectSerializer, which is cached for later calls. It encodes the object as an empty structure
 * named by its fully qualified name and decodes back to INSTANCE.
 */
package com.evridor.feature.transactionsreport.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Serializable
public final class PFMChart {
    public static final PFMChart INSTANCE = new PFMChart();
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    private static final KSerializer _init_$_anonymous_() {
        // Called only from the lazy holder, after the INSTANCE initializer above has run, so the
        // serializer never sees a null instance.
        return new ObjectSerializer("com.evridor.feature.transactionsreport.common.PFMChart", INSTANCE, new Annotation[0]);
    }

    private PFMChart() {
    }

    static {
        Lazy<KSerializer<Object>> lazy;
        // PUBLICATION lets concurrent first calls each run the factory, yet every caller receives
        // the one value stored first.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override
            public final Object invoke() {
                KSerializer _init_$_anonymous_;
                _init_$_anonymous_ = PFMChart._init_$_anonymous_();
                return _init_$_anonymous_;
            }
        });
        $cachedSerializer$delegate = lazy;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<PFMChart> serializer() {
        return get$cachedSerializer();
    }
}
