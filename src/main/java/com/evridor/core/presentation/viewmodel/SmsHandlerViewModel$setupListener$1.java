package com.evridor.core.presentation.viewmodel;

import com.evridor.core.common.util.SmsReaderHandler;

import app.fetch.uql;
import app.fetch.uvm;

/**
 * Adapts the callback passed to setupListener to the handler's Listener interface.
 */
public final class SmsHandlerViewModel$setupListener$1 implements SmsReaderHandler.Listener {
    final uvm<String, uql> $onMessage;

    SmsHandlerViewModel$setupListener$1(uvm<? super String, uql> onMessage) {
        $onMessage = (uvm<String, uql>) onMessage;
    }

    /**
     * Falls back to the interface's default, so failures never reach the callback.
     */
    @Override
    public final void onFailure() {
        SmsReaderHandler.Listener.super.onFailure();
    }

    @Override
    public final void onMessageReceived(String message) {
        // Each received message goes to the callback unchanged.
        $onMessage.invoke(message);
    }
}
