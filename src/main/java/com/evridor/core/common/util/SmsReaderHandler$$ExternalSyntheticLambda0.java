/*
 * Adapts SmsReaderHandler's result handling to ActivityResultCallback: onActivityResult casts the
 * raw result to ActivityResult and forwards it, together with the captured handler, to
 * SmsReaderHandler.resultLauncher$lambda$0.
 */
package com.evridor.core.common.util;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SmsReaderHandler$$ExternalSyntheticLambda0 implements ActivityResultCallback {
    private static int secondaryState;
    private static int primaryState = 1;
    /**
     * The handler captured at construction receives every forwarded result.
     */
    public final SmsReaderHandler f$0;

    public SmsReaderHandler$$ExternalSyntheticLambda0(SmsReaderHandler smsReaderHandler) {
        this.f$0 = smsReaderHandler;
    }

    @Override
    public final void onActivityResult(Object result) {
        int c = 2 % 2;
        int i = primaryState;
        int i2 = (i & 45) + (i | 45);
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
        // The cast throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        SmsReaderHandler.resultLauncher$lambda$0(this.f$0, (ActivityResult) result);
        int i4 = secondaryState + 19;
        primaryState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 65 / 0;
        }
    }
}
