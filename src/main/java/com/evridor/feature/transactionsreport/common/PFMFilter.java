/*
 * Declares a stateless serializable singleton. Its ObjectSerializer is built on first request and
 * cached for later calls. It writes the object as an empty structure under its fully qualified
 * name and reads it back as the same INSTANCE.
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
public final class PFMFilter {
    public static final PFMFilter INSTANCE = new PFMFilter();
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    private static final KSerializer _init_$_anonymous_() {
        // Invoked only through the lazy holder, by which point INSTANCE is already set, so the
        // serializer captures a non-null object.
        return new ObjectSerializer("com.evridor.feature.transactionsreport.common.PFMFilter", INSTANCE, new Annotation[0]);
    }

    private PFMFilter() {
    }

    static {
        Lazy<KSerializer<Object>> lazy;
        // PUBLICATION permits duplicate factory runs under concurrent first access, but only the
        // first stored serializer is handed out.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override
            public final Object invoke() {
                KSerializer _init_$_anonymous_;
                _init_$_anonymous_ = PFMFilter._init_$_anonymous_();
                return _init_$_anonymous_;
            }
        });
        $cachedSerializer$delegate = lazy;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<PFMFilter> serializer() {
        return get$cachedSerializer();
    }
}
