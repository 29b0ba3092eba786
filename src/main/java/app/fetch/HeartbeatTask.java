/*
 * The pong side of the watchdog's ping. It runs on the main looper when AnrWatchdog posts it and
 * stamps pongTime under the detector's lock, so a late run shows up as a stale pong.
 */
package app.fetch;

import java.util.concurrent.locks.Lock;

public final class HeartbeatTask implements Runnable {
    private AnrDetector detector;

    public HeartbeatTask(AnrDetector anrDetector) {
        this.detector = anrDetector;
    }

    @Override
    public final void run() {
        AnrDetector detector = this.detector;
        Lock lock = detector.lock;
        lock.lock();
        try {
            detector.pongTime.set(System.currentTimeMillis());
        } finally {
            lock.unlock();
        }
    }
}
