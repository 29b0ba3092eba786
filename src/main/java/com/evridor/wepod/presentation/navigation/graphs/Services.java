/*
 * Serializable singleton navigation destination with no fields, represented by INSTANCE.
 * createSerializer builds a new ObjectSerializer under the fully qualified class name each time,
 * while serializer returns the copy cached by serializerDelegate. With no equals override,
 * equality is by identity.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import support.MergedLambdas;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class Services {
    public static final int $stable = 0;
    public static final Services INSTANCE = new Services();
    /**
     * PUBLICATION mode may run the supplier on more than one thread, but it keeps a single result.
     */
    private static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MergedLambdas(28));

    private Services() {
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evridor.wepod.presentation.navigation.graphs.Services", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
