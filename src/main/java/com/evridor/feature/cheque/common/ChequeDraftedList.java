/*
 * Singleton with no state, serialized by kotlinx ObjectSerializer as an empty structure named
 * after the qualified class name; decoding gives back INSTANCE.
 */
package com.evridor.feature.cheque.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Serializable
public final class ChequeDraftedList {
    public static final ChequeDraftedList INSTANCE = new ChequeDraftedList();

    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    /**
     * Changing this serial-name string changes the encoded form, so data stored under the old name
     * can no longer be read. The empty annotation array leaves the descriptor without annotations.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeDraftedList", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeDraftedList() {
    }

    public final KSerializer<ChequeDraftedList> serializer() {
        return getCachedSerializer();
    }
}
