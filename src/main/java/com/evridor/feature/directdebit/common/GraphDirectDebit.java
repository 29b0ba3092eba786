/*
 * A singleton key for a navigation graph, which kotlinx.serialization can encode. serializer()
 * returns an ObjectSerializer for INSTANCE; it is created lazily the first time it is asked for
 * and shared after that.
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
public final class GraphDirectDebit {
    public static final GraphDirectDebit INSTANCE = new GraphDirectDebit();

    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            GraphDirectDebit::_init_$_anonymous_);

    private GraphDirectDebit() {
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is the fully qualified class name and no annotations are attached, so
        // the encoded object carries no fields.
        return (KSerializer) new ObjectSerializer("com.evridor.feature.directdebit.common.GraphDirectDebit", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<GraphDirectDebit> serializer() {
        return get$cachedSerializer();
    }
}
