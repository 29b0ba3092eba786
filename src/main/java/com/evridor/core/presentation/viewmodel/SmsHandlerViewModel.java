/*
 * Wraps one SmsReaderHandler that is bound to an activity and drives it on behalf of the UI.
 * initiate must run first, because it creates the handler. Until then, every other method finds
 * the field null and throws UninitializedPropertyAccessException. setupListener wraps the caller's
 * function in a listener, registers it and then starts listening, so each incoming message flows
 * from the handler through the wrapper into that function.
 */
package com.evridor.core.presentation.viewmodel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import android.app.Activity;

import com.evridor.core.common.util.SmsReaderHandler;

import app.fetch.BaseViewModel;
import androidx.activity.ComponentActivity;
import javax.inject.Inject;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class SmsHandlerViewModel extends BaseViewModel {
    public static final int $stable;
    /**
     * Stays null until initiate runs. Each later call to initiate replaces it with a fresh
     * handler, on which this class has not set a listener.
     */
    private SmsReaderHandler smsHandler;

    static {
        $stable = 8;
    }

    @Inject
    public SmsHandlerViewModel() {
    }

    public final void initiate(Activity activity) {
        // A null activity throws NullPointerException with an empty message. An activity that is
        // not a ComponentActivity fails the cast below with ClassCastException.
        if (activity == null) {
            throw new NullPointerException("");
        }
        smsHandler = new SmsReaderHandler((ComponentActivity) activity);
    }

    public final void enable() {
        SmsReaderHandler smsReaderHandler = smsHandler;
        if (smsReaderHandler == null) {
            String stringBuilder = new StringBuilder("lateinit property ").append("").append(" has not been initialized").toString();
            throw new UninitializedPropertyAccessException(stringBuilder);
        }
        smsReaderHandler.enable();
    }

    public final void disable() {
        SmsReaderHandler smsReaderHandler = smsHandler;
        if (smsReaderHandler == null) {
            String stringBuilder = new StringBuilder("lateinit property ").append("").append(" has not been initialized").toString();
            throw new UninitializedPropertyAccessException(stringBuilder);
        }
        smsReaderHandler.disable();
    }

    public final void setupListener(Function1<? super String, Unit> onMessage) {
        Intrinsics.checkNotNullParameter(onMessage, "");
        SmsReaderHandler smsReaderHandler = smsHandler;
        if (smsReaderHandler == null) {
            String stringBuilder = new StringBuilder("lateinit property ").append("").append(" has not been initialized").toString();
            throw new UninitializedPropertyAccessException(stringBuilder);
        }
        smsReaderHandler.setListener(new SmsHandlerViewModel$setupListener$1(onMessage));
        // Reads the field again instead of reusing the local variable, with the same null check,
        // before it starts listening on the handler that now holds the listener.
        SmsReaderHandler smsReaderHandler2 = smsHandler;
        if (smsReaderHandler2 == null) {
            String stringBuilder = new StringBuilder("lateinit property ").append("").append(" has not been initialized").toString();
            throw new UninitializedPropertyAccessException(stringBuilder);
        }
        smsReaderHandler2.startListening();
    }
}
