/*
 * Provides one shared ChatDestinations object that kotlinx.serialization treats as an object: its
 * ObjectSerializer returns INSTANCE on decode and encodes no fields.
 */
package com.evridor.feature.chat.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ChatDestinations {
    public static final ChatDestinations INSTANCE = new ChatDestinations();
    /**
     * Created lazily on the first serializer() request and reused after that. Under PUBLICATION,
     * concurrent first calls may each build a serializer, yet only the first one stored is ever
     * returned.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());

    private ChatDestinations() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.chat.common.ChatDestinations", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<ChatDestinations> serializer() {
        return get$cachedSerializer();
    }
}
