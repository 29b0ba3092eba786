/*
 * Declares a stateless singleton, INSTANCE, that can be serialized. Its serializer is an
 * ObjectSerializer built on first use and then cached. That serializer writes the object as an
 * empty structure under its fully qualified name and decodes back to the same INSTANCE.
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
public final class DigitalTransactionList {
    public static final DigitalTransactionList INSTANCE = new DigitalTransactionList();
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    private static final KSerializer _init_$_anonymous_() {
        // INSTANCE is assigned before the static block runs, and this factory runs only later
        // through the lazy holder, so the serializer never captures a null instance.
        return new ObjectSerializer("com.evridor.feature.transactionsreport.common.DigitalTransactionList", INSTANCE, new Annotation[0]);
    }

    private DigitalTransactionList() {
    }

    static {
        Lazy<KSerializer<Object>> lazy;
        // PUBLICATION mode may let concurrent first callers each run the factory, but all of them
        // get the single value that was stored first.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override
            public final Object invoke() {
                KSerializer _init_$_anonymous_;
                _init_$_anonymous_ = DigitalTransactionList._init_$_anonymous_();
                return _init_$_anonymous_;
            }
        });
        $cachedSerializer$delegate = lazy;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<DigitalTransactionList> serializer() {
        return get$cachedSerializer();
    }
}
