/*
 * Defines a stateless, serializable singleton value. INSTANCE is the shared value, and
 * serializer() returns a kotlinx serializer that is built lazily on first use and then reused.
 * equals, hashCode and toString are fixed, so every instance behaves the same.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SignatureResult {
    private SignatureResult() {}
    
    @org.jetbrains.annotations.NotNull()
    public static final com.evridor.wepod.presentation.navigation.graphs.SignatureResult INSTANCE = new com.evridor.wepod.presentation.navigation.graphs.SignatureResult();
    
    // Serializer for this object, created once on first use.
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SignatureResult::createSerializer);
    
    /**
     * Uses the class's full name as the serial name, with no annotations, so decoding yields
     * INSTANCE rather than a new object. Under PUBLICATION mode, racing first calls may each build
     * one serializer, but all get the first one stored.
     */
    private static final KSerializer createSerializer() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.wepod.presentation.navigation.graphs.SignatureResult",
                INSTANCE, new Annotation[0]);
    }
    
    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.serialization.KSerializer<com.evridor.wepod.presentation.navigation.graphs.SignatureResult> serializer() {
        return get$cachedSerializer();
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two SignatureResult objects are equal, which matches the constant hash code below.
        if (!(o instanceof SignatureResult)) {
            return false;
        }
        SignatureResult result = (SignatureResult) o;
        return true;
    }
    
    @Override
    public final String toString() {
        return "SignatureResult";
    }
    
    @Override
    public final int hashCode() {
        // This constant keeps every instance hashing alike, as equals requires.
        return -877474954;
    }
}
