package com.evridor.core.common.util;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * Reads a one-time code with the SMS User Consent API for SmsHandlerViewModel. Written from its
 * callers and its two decompiled pieces (the result callback SmsReaderHandler$$ExternalSyntheticLambda0
 * and the receiver listener SmsReaderHandler$registerBroadCastReceiver$1), after V2's
 * wepod.system.util.SmsReaderHandler: startListening registers the receiver and asks Play services
 * for one message; the consent screen's result reaches the listener while the handler is enabled.
 */
public final class SmsReaderHandler {
    private final ComponentActivity activity;
    private final ActivityResultLauncher<Intent> resultLauncher;
    private SmsBroadcastReceiver receiver;
    private Listener listener;
    private boolean enabled = true;

    public SmsReaderHandler(ComponentActivity activity) {
        this.activity = activity;
        // The registry form: the view model is set up from a composable, after the activity has started.
        this.resultLauncher = activity.getActivityResultRegistry().register(
                "sms_user_consent#" + System.identityHashCode(this),
                new ActivityResultContracts.StartActivityForResult(),
                new SmsReaderHandler$$ExternalSyntheticLambda0(this));
    }

    public final ActivityResultLauncher<Intent> getResultLauncher() {
        return resultLauncher;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void enable() {
        enabled = true;
    }

    /** Stops delivering: the receiver is unregistered and later results are dropped. */
    public final void disable() {
        enabled = false;
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public final void startListening() {
        registerBroadCastReceiver();
        // A null sender accepts the code from any number.
        SmsRetriever.getClient(activity).startSmsUserConsent(null);
    }

    private void registerBroadCastReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new SmsBroadcastReceiver();
        receiver.setListener(new SmsReaderHandler$registerBroadCastReceiver$1(this));
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    static void resultLauncher$lambda$0(SmsReaderHandler handler, ActivityResult result) {
        Intent data = result.getData();
        if (handler.enabled && handler.listener != null && result.getResultCode() == Activity.RESULT_OK && data != null) {
            handler.listener.onMessageReceived(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
        }
    }

    static boolean access$getEnabled$p(SmsReaderHandler handler) {
        return handler.enabled;
    }

    static Listener access$getListener$p(SmsReaderHandler handler) {
        return handler.listener;
    }

    public interface Listener {
        default void onFailure() {
        }

        void onMessageReceived(String message);
    }
}
