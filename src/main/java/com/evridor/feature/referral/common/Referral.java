/*
 * A singleton object with a lazily cached ObjectSerializer, like GraphReferral. GraphReferralKt
 * uses it as the start destination of the referral graph and its class as the route of that
 * graph's single screen.
 */
package com.evridor.feature.referral.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Referral {
    public static final Referral INSTANCE = new Referral();

    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Referral::_init_$_anonymous_);

    private Referral() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.referral.common.Referral", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<Referral> serializer() {
        return get$cachedSerializer();
    }

    /**
     * Any Referral equals any other, since only one state exists. The identity check is just a
     * fast path.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Referral)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Referral";
    }

    /**
     * Returns a fixed constant, so every Referral hashes alike, which keeps hashing consistent
     * with equals.
     */
    @Override
    public final int hashCode() {
        return 1031465684;
    }
}
