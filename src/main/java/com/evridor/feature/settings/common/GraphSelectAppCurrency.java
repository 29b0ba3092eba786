/*
 * Stateless singleton whose serializer, a kotlinx.serialization ObjectSerializer built on first
 * use, writes it as an empty structure and decodes it back to INSTANCE.
 */
package com.evridor.feature.settings.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphSelectAppCurrency {
    public static final GraphSelectAppCurrency INSTANCE = new GraphSelectAppCurrency();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * stored and returned to every later caller.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GraphSelectAppCurrency::$cachedSerializer$delegate$lambda$0);

    private GraphSelectAppCurrency() {}

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        ObjectSerializer<Object> objectSerializer = new ObjectSerializer<>("com.evridor.feature.settings.common.GraphSelectAppCurrency", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    /**
     * Every call after the first returns the same cached serializer.
     */
    public final KSerializer<GraphSelectAppCurrency> serializer() {
        return get$cachedSerializer();
    }
}
