/*
 * A singleton route object for navigation whose kotlinx.serialization serializer is built on first
 * use and then cached. The serializer is an ObjectSerializer, so it writes no fields and decoding
 * yields INSTANCE.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class TransferDestinationHomeScreen {
    public static final TransferDestinationHomeScreen INSTANCE = new TransferDestinationHomeScreen();
    /**
     * PUBLICATION mode may run createSerializer on several threads at once, but every caller ends
     * up with the one published value.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            TransferDestinationHomeScreen::createSerializer);

    private TransferDestinationHomeScreen() {
    }

    private static final KSerializer createSerializer() {
        // The serial name is the fully qualified class name, and no annotations are attached.
        return (KSerializer) new ObjectSerializer<>("com.evridor.feature.transferdestination.common.presentation.navigation.TransferDestinationHomeScreen",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TransferDestinationHomeScreen> serializer() {
        return getCachedSerializer();
    }
}
