/*
 * Retries a reconnect on a timer with growing delays. Each timer task calls the callback with the
 * current delay; then, if reconnecting is still set, it doubles the delay up to one minute and
 * schedules the next task. stopReconnect cancels the timer, clears the flag and resets the delay
 * to five seconds, so the next start begins again at five seconds.
 */
package com.fennolin.podchat.podasync;

import java.util.Timer;
import java.util.TimerTask;

public class ReconnectHelper {

    private long currentInterval;
    private Timer timer;
    private ReconnectCallback callback;
    private volatile boolean isReconnecting = false;

    private static final long INITIAL_RECONNECT_INTERVAL = 5 * 1000;
    private static final long MAX_RECONNECT_INTERVAL = 60 * 1000;

    public ReconnectHelper(ReconnectCallback callback) {
        this.callback = callback;
        this.currentInterval = INITIAL_RECONNECT_INTERVAL;
        timer = null;
    }

    public void startReconnect() {
        scheduleReconnect();
        isReconnecting = true;
    }

    public synchronized void stopReconnect() {
        if (timer != null) {
            timer.cancel();
        }
        isReconnecting = false;
        currentInterval = INITIAL_RECONNECT_INTERVAL;
    }

    private void scheduleReconnect() {
        if (timer != null) {
            timer.cancel();
        }
        // A new Timer is made each time because a cancelled Timer accepts no more tasks.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                callback.onReconnect(currentInterval);
                synchronized (ReconnectHelper.this) {
                    if (!isReconnecting) {
                        return;
                    }
                    // Example: the delays run 5, 10, 20 and 40 seconds, and then 60 seconds for
                    // every later attempt.
                    currentInterval = Math.min(currentInterval << 1, MAX_RECONNECT_INTERVAL);
                    scheduleReconnect();
                }
            }
        }, currentInterval);
    }

    public Boolean isReconnecting() {
        return isReconnecting;
    }

    public interface ReconnectCallback {
        void onReconnect(long timeout);
    }
}
