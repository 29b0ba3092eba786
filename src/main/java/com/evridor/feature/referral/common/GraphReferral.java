/*
 * A singleton marker object that kotlinx.serialization can encode. GraphReferralKt passes its
 * class as the route type of the nested referral graph. Its serializer is an ObjectSerializer that
 * is built on the first request and cached for later calls.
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
public final class GraphReferral {
    public static final GraphReferral INSTANCE = new GraphReferral();

    /**
     * PUBLICATION mode lets threads that race here each build a serializer, but every caller then
     * sees the first one stored.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphReferral::_init_$_anonymous_);

    private GraphReferral() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.referral.common.GraphReferral", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Returns the same cached ObjectSerializer on every call, bound to the single INSTANCE.
     */
    public final KSerializer<GraphReferral> serializer() {
        return get$cachedSerializer();
    }
}
