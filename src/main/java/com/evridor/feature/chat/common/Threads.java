/*
 * A stateless singleton that kotlinx.serialization encodes as an object with no elements. Every
 * Threads value equals every other, so hashCode returns one fixed constant and toString returns
 * just the name.
 */
package com.evridor.feature.chat.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Threads {
    /**
     * Builds the serializer on first request and reuses it afterwards. In PUBLICATION mode, racing
     * first calls may each build one, but all of them get back the first value stored.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Threads::_init_$_anonymous_);
    public static final Threads INSTANCE = new Threads();

    @Override
    public final int hashCode() {
        return 557097463;
    }

    @Override
    public final String toString() {
        return "Threads";
    }

    private Threads() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.chat.common.Threads", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<Threads> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Threads instance counts as equal, which matches the constant hashCode.
        return obj instanceof Threads;
    }

}
