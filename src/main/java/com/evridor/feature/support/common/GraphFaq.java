/*
 * Singleton marker value with a lazily built object serializer that decodes to the same instance.
 * Equality, hashing and text depend only on the type: every GraphFaq compares equal, hashes to one
 * fixed constant and prints its simple name.
 */
package com.evridor.feature.support.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphFaq {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;
    public static final GraphFaq INSTANCE = new GraphFaq();

    private GraphFaq() {
    }

    static {
        // PUBLICATION mode may build the serializer more than once under a race, but every caller
        // receives the first value stored.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphFaq::createSerializer);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evridor.feature.support.common.GraphFaq", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<GraphFaq> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public final boolean equals(Object other) {
        // Any object of this type counts as equal, not only INSTANCE, in line with the constant
        // hashCode.
        if (this != other) {
            return (other instanceof GraphFaq) && true;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "GraphFaq";
    }

    @Override
    public final int hashCode() {
        return -2042792921;
    }
}
