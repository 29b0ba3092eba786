/*
 * Single-instance type whose serializer is an ObjectSerializer, built on the first request and
 * then cached. The PUBLICATION lazy mode lets concurrent first calls each build one, but every
 * caller then gets the instance that was published first.
 */
package com.evridor.feature.contacts.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Contacts {
    public static final Contacts INSTANCE = new Contacts();
    private static final Lazy<KSerializer<Object>> cachedSerializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Contacts::_init_$_anonymous_);

    private Contacts() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerLazy.getValue();
    }

    public final KSerializer<Contacts> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer _init_$_anonymous_() {
        // Describes an object with no elements, so encoding writes an empty structure and decoding
        // yields INSTANCE itself.
        return (KSerializer) new ObjectSerializer("com.evridor.feature.contacts.common.Contacts", INSTANCE, new Annotation[0]);
    }
}
