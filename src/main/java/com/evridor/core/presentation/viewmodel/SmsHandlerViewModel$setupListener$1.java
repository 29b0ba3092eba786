/*
 * Adapts a Kotlin callback to the SMS reader's listener interface. Each received message string is
 * passed unchanged to the stored function. A failure is not sent to the callback: it falls through
 * to the interface's default onFailure.
 */
package com.evridor.core.presentation.viewmodel;

import com.evridor.core.common.util.SmsReaderHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsHandlerViewModel$setupListener$1 implements SmsReaderHandler.Listener {
    final Function1<String, Unit> $onMessage;

    SmsHandlerViewModel$setupListener$1(Function1<? super String, Unit> onMessage) {
        $onMessage = (Function1<String, Unit>) onMessage;
    }

    @Override
    public final void onFailure() {
        SmsReaderHandler.Listener.super.onFailure();
    }

    @Override
    public final void onMessageReceived(String message) {
        $onMessage.invoke(message);
    }
}
