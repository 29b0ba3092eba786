/*
 * Declares a stateless serializable singleton. Its ObjectSerializer is created lazily on the first
 * serializer() call and reused after that. It encodes the object as an empty structure under its
 * fully qualified name and decodes to the same INSTANCE.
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
public final class GraphPFM {
    public static final GraphPFM INSTANCE = new GraphPFM();
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    private static final KSerializer _init_$_anonymous_() {
        // Runs only through the lazy holder, after INSTANCE has been set during class
        // initialization, so the captured instance is never null.
        return new ObjectSerializer("com.evridor.feature.transactionsreport.common.GraphPFM", INSTANCE, new Annotation[0]);
    }

    private GraphPFM() {
    }

    static {
        Lazy<KSerializer<Object>> lazy;
        // With PUBLICATION, racing first calls may each build a serializer, but only the first
        // stored result is returned to every caller.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override
            public final Object invoke() {
                KSerializer _init_$_anonymous_;
                _init_$_anonymous_ = GraphPFM._init_$_anonymous_();
                return _init_$_anonymous_;
            }
        });
        $cachedSerializer$delegate = lazy;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<GraphPFM> serializer() {
        return get$cachedSerializer();
    }
}
