/*
 * Stateless singleton that kotlinx serialization handles as an object: ObjectSerializer writes an
 * empty structure under the class's qualified name, and decoding returns INSTANCE rather than a
 * new object. The serializer is built on first request and cached for every later call.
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
public final class ChequeAssignmentEnterLegalInfo {
    public static final ChequeAssignmentEnterLegalInfo INSTANCE = new ChequeAssignmentEnterLegalInfo();

    /**
     * Under PUBLICATION mode, threads that race here may each run createSerializer, but every
     * caller gets back whichever serializer was stored first.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        public final Object invoke() {
            return createSerializer();
        }
    });

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.cheque.common.ChequeAssignmentEnterLegalInfo", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private ChequeAssignmentEnterLegalInfo() {
    }

    public final KSerializer<ChequeAssignmentEnterLegalInfo> serializer() {
        return getCachedSerializer();
    }
}
