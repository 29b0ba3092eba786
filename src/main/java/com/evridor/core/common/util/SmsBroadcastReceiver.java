package com.evridor.core.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives Play services' SMS_RETRIEVED broadcast for SmsReaderHandler: on success it passes on the
 * consent intent to launch, on a timeout it reports a failure. Written from its listener (the
 * decompiled SmsReaderHandler$registerBroadCastReceiver$1), whose import named it under `shared`.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    private Listener listener;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            if (consentIntent != null) {
                listener.onSuccess(consentIntent);
                return;
            }
        }
        listener.onFailure();
    }

    public interface Listener {
        void onSuccess(Intent intent);

        void onFailure();
    }
}
