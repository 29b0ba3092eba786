/*
 * Holds retry settings (1000 ms interval, 5000 ms maximum delay, 100 maximum retries) together
 * with a timer, a retry counter and a last attempt time; RetryTask resets the counter through the
 * static helper.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Timer;

public final class ConnectionRetryScheduler {
    public final Context context;
    public long maxDelayMs;
    public int maxRetries;
    public int retryIntervalMs;
    public Timer retryTimer;
    public int retryCount;
    public long lastAttemptTime;

    public ConnectionRetryScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.retryIntervalMs = 1000;
        this.maxDelayMs = 5000L;
        this.maxRetries = 100;
    }

    public static final void resetRetryCount(ConnectionRetryScheduler scheduler) {
        scheduler.retryCount = 0;
    }

    public static final void log() {
    }

}
