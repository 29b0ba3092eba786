/*
 * Runs repeated reconnect attempts on a java.util.Timer with doubling delays. Each timer task
 * calls the callback, then, under the instance lock, confirms it is still active and current
 * before raising the interval up to the cap and scheduling the next attempt. stopReconnect cancels
 * the timer and resets the interval.
 */
package ir.evridor.async;

import java.util.Timer;
import java.util.TimerTask;

public class ReconnectHelper {
    private static final long INITIAL_RECONNECT_INTERVAL = 5000; // Initial delay in milliseconds
    private static final long MAX_RECONNECT_INTERVAL = 60000; // Maximum delay in milliseconds
    private long currentInterval;
    private Timer timer;
    private boolean isReconnecting = false;
    private ReconnectCallback callback;

    public interface ReconnectCallback {
        void onReconnect(long millis);
    }

    public ReconnectHelper(ReconnectCallback callback) {
        this.callback = callback;
        this.currentInterval = INITIAL_RECONNECT_INTERVAL;
        this.timer = null;
    }

    /**
     * Scheduling before setting the flag works because the task's synchronized block cannot run
     * until this method releases the lock.
     */
    public synchronized void startReconnect() {
        scheduleReconnect();
        isReconnecting = true;
    }

    public synchronized void stopReconnect() {
        if (timer != null) {
            timer.cancel(); // Cancel any pending reconnect attempts
        }
        isReconnecting = false;
        currentInterval = INITIAL_RECONNECT_INTERVAL; // Reset interval
    }

    private synchronized void scheduleReconnect() {
        if (timer != null) {
            timer.cancel(); // Cancel the previous timer
        }
        timer = new Timer();
        final Timer scheduled = timer;
        ReconnectHelper owner = this;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs outside the lock with the delay just waited. Successive delays are 5000,
                // 10000, 20000 and 40000, then 60000 from then on.
                callback.onReconnect(currentInterval); // Attempt to reconnect
                synchronized (owner) {
                    // A task from a replaced timer, or one firing after stopReconnect, ends here
                    // without scheduling again.
                    if (!isReconnecting || timer != scheduled) {
                        return;
                    }
                    currentInterval = Math.min(currentInterval << 1, MAX_RECONNECT_INTERVAL); // Exponential back-off
                    owner.scheduleReconnect(); // Schedule the next attempt
                }
            }
        }, currentInterval);
    }

    public Boolean isReconnecting() {
        return isReconnecting;
    }
}
