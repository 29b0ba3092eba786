/*
 * Wraps secondPreviewCallbackA as a one-argument function; a null or non-Integer argument fails at
 * the cast.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import kotlin.jvm.functions.Function1;

public final class SecondPreviewCallbackALambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ChatVoicePlayerComponentPreviews.secondPreviewCallbackA((int)((Integer)p0));
    }
}
