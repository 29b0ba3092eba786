/*
 * Stateless singleton serialized by kotlinx ObjectSerializer as an empty structure; reading it
 * back yields the shared INSTANCE, never a new object.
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
public final class ChequeListType {
    public static final ChequeListType INSTANCE = new ChequeListType();

    /**
     * Built on the first serializer() call. Under PUBLICATION several threads may run
     * createSerializer at once, but all of them receive whichever instance was stored first.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeListType", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeListType() {
    }

    public final KSerializer<ChequeListType> serializer() {
        return getCachedSerializer();
    }
}
