/*
 * SmsReaderHandler passes this listener to SmsBroadcastReceiver. On success it launches the
 * received intent through the handler's result launcher, and on failure it forwards the event to
 * the handler's own Listener. Both callbacks read the handler's enabled flag through
 * access$getEnabled$p and do nothing while it is false. The primaryState and secondaryState
 * counters are static, so every instance shares them, and their parity picks between equivalent
 * branches.
 */
package com.evridor.core.common.util;

import android.content.Intent;

import com.evridor.core.common.util.SmsBroadcastReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class SmsReaderHandler$registerBroadCastReceiver$1 implements SmsBroadcastReceiver.Listener {
    private static int primaryState = 1;
    private static int secondaryState = 0;
    final SmsReaderHandler this$0;

    SmsReaderHandler$registerBroadCastReceiver$1(SmsReaderHandler smsReaderHandler) {
        this.this$0 = smsReaderHandler;
    }

    /**
     * The intent must be non-null, since checkNotNullParameter throws before the enabled check
     * runs.
     */
    @Override
    public final void onSuccess(Intent intent) {
        int c = 2 % 2;
        int i = secondaryState;
        int i2 = ((i | 49) << 1) - (i ^ 49);
        primaryState = i2 % 128;
        if (i2 % 2 == 0) {
            Intrinsics.checkNotNullParameter(intent, "");
            boolean enabled = SmsReaderHandler.access$getEnabled$p(this.this$0);
            int i3 = 42 / 0;
            if (!enabled) {
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(intent, "");
            if (!SmsReaderHandler.access$getEnabled$p(this.this$0)) {
                return;
            }
        }
        int i4 = secondaryState + 49;
        primaryState = i4 % 128;
        if (i4 % 2 == 0) {
            // The second launch argument is null, so no ActivityOptionsCompat is applied to the
            // launched activity.
            this.this$0.getResultLauncher().launch(intent, null);
            int i5 = 36 / 0;
        } else {
            this.this$0.getResultLauncher().launch(intent, null);
        }
    }

    @Override
    public final void onFailure() {
        int c = 2 % 2;
        int i = (primaryState ^ 59) + ((primaryState & 59) << 1);
        secondaryState = i % 128;
        int i2 = i % 2;
        // The double negation means the body runs only while the handler is enabled.
        if (!(!SmsReaderHandler.access$getEnabled$p(this.this$0))) {
            int i3 = secondaryState;
            int i4 = (i3 & 19) + (i3 | 19);
            primaryState = i4 % 128;
            if (i4 % 2 == 0) {
                SmsReaderHandler.access$getListener$p(this.this$0);
                ((Object) null).hashCode();
                throw null;
            }
            SmsReaderHandler.Listener listener = SmsReaderHandler.access$getListener$p(this.this$0);
            // A handler with no registered listener drops the failure silently.
            if (listener != null) {
                listener.onFailure();
                int i5 = secondaryState + 89;
                primaryState = i5 % 128;
                int i6 = i5 % 2;
            }
        }
    }
}
