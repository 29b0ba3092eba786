/*
 * Runs the detection loop on a background thread. Each round stamps pingSentAt, posts a
 * HeartbeatTask to the main looper, sleeps one poll interval and then judges the main thread by
 * the age of the last pong. A stale pong older than anrThresholdMs opens a stall, subject to the
 * count limit and the cooldown, writes its details to KeyValueStore and then calls the listener. A
 * fresh pong closes an open stall through finishAnr. The loop ends when watching is cleared, the
 * thread is interrupted or an unexpected exception escapes.
 */
package app.fetch;

import com.synevex.podlytics.error.DeviceInfo;
import com.synevex.podlytics.error.MemoryInfo;

import java.util.concurrent.locks.Lock;

import kotlin.text.StringsKt;

public final class AnrWatchdog implements Runnable {
    private AnrDetector detector;

    public AnrWatchdog(AnrDetector anrDetector) {
        this.detector = anrDetector;
    }

    @Override
    public final void run() {
        final AnrDetector detector = this.detector;
        // A disabled detector never posts a single ping.
        if (!detector.enabled) return;

        try {
            while (detector.watching.get() && !Thread.currentThread().isInterrupted() == true) {
                if (detector.paused.get() == true) {
                    Thread.sleep(detector.pollIntervalMs);
                    continue;
                }

                final long now = System.currentTimeMillis();
                final Lock lock = detector.lock;
                // Stamping the ping and posting share the lock with HeartbeatTask's pong write.
                lock.lock();
                try {
                    detector.pingSentAt.set(now);
                    detector.mainHandler.post(new HeartbeatTask(detector));
                } finally {
                    lock.unlock();
                }

                // Give the main thread one poll interval to answer the ping.
                Thread.sleep(detector.pollIntervalMs);

                final long checkedAt = System.currentTimeMillis();
                final long lastPong = detector.pongTime.get();
                // Example: last pong at 1000, this ping at 5600, checked at 6600. The pong
                // predates the ping and is 5600 ms old, which is above the default 5000, so a
                // stall is reported.
                final long lapsedTime = checkedAt - lastPong;
                // A pong stamped at or after this round's ping time means the main thread ran the
                // task within the interval.
                final boolean isResponding = lastPong >= now;

                // Both tests matter. A stale pong that is still under the threshold is neither
                // reported nor treated as a recovery, so the else branch below closes a stall only
                // when the pong is fresh.
                if (isResponding != true && lapsedTime > detector.anrThresholdMs) {
                    // ANR detected (or still ongoing)
                    if (detector.anrInProgress.get() == false) {
                        // Start of a new ANR
                        if (detector.enabled != true) {
                            // detection disabled
                        } else {
                            final long t = System.currentTimeMillis();
                            if (detector.anrCount >= detector.maxAnrCount) {
                                // skip, limit reached
                            } else if (detector.lastAnrTime > 0 && t - detector.lastAnrTime < detector.anrCooldownMs) {
                                // skip, cooldown not elapsed
                            } else {
                                detector.anrInProgress.set(true);
                                // Stores the estimated start (now minus the pong's age) so that
                                // finishAnr can compute the total duration later.
                                detector.anrElapsedMs = System.currentTimeMillis() - lapsedTime;
                                try {
                                    // If this block throws, the outer catch skips storage, the
                                    // listener and the counting, but anrInProgress stays set until
                                    // a fresh pong arrives.
                                    final String threadDumpText = detector.buildThreadDump();
                                    final boolean isForeground = detector.hasActiveSession();

                                    // Store ANR metadata -- best effort, never crash
                                    try {
                                        // All puts and the listener share one try. A failing put
                                        // skips every later put and also the listener call.
                                        KeyValueStore.INSTANCE.put("anr_duration_ms", String.valueOf(lapsedTime));
                                        KeyValueStore.INSTANCE.put("anr_foreground", String.valueOf(isForeground));
                                        KeyValueStore.INSTANCE.put("anr_detection_method", "watchdog");
                                        KeyValueStore.INSTANCE.put("anr_thread_count", String.valueOf(Thread.getAllStackTraces().size()));

                                        try {
                                            // Device and memory details have their own try, so a
                                            // failure here does not stop the session, user and
                                            // listener steps.
                                            final DeviceInfo deviceInfo = detector.deviceInfoProvider.collectDeviceInfo();
                                            KeyValueStore.INSTANCE.put("anr_device_model", deviceInfo.getModel());
                                            KeyValueStore.INSTANCE.put("", deviceInfo.getOsVersion());

                                            final MemoryInfo memoryInfo = detector.deviceInfoProvider.getMemoryInfo();
                                            KeyValueStore.INSTANCE.put("anr_memory_used_mb", String.valueOf(memoryInfo.getUsedMemoryMB()));
                                            KeyValueStore.INSTANCE.put("anr_memory_available_mb", String.valueOf(memoryInfo.getAvailableMemoryMB()));
                                        } catch (Exception e) {
                                            // device info best effort
                                        }

                                        final SessionManager session = detector.session;
                                        if (session != null) {
                                            final String sessionId = session.sessionId;
                                            if (sessionId != null) KeyValueStore.INSTANCE.put("anr_session_id", sessionId);
                                        }

                                        final String userId = UserIdentity.INSTANCE.getUserId();
                                        if (userId != null) {
                                            // Only the first 8 characters of the user id are
                                            // stored, followed by "...".
                                            KeyValueStore.INSTANCE.put("", StringsKt.take(userId, 8) + "...");
                                        }

                                        final AnrDetector.AnrListener listener = detector.listener;
                                        if (listener != null) {
                                            listener.onAnrDetected(lapsedTime, isForeground, threadDumpText);
                                        }
                                    } catch (Exception e) {
                                        // storage best effort -- don't break detection
                                    }

                                    // Count this ANR and start the cooldown.
                                    detector.anrCount++;
                                    detector.lastAnrTime = System.currentTimeMillis();
                                } catch (Exception e) {
                                    // thread dump collection failure is non-fatal
                                }
                            }
                        }
                    }
                    // An ANR already tracked is still ongoing: it stays open until the main thread answers
                } else {
                    // Close a tracked ANR once the main thread has answered
                    if (detector.anrInProgress.get() && isResponding) {
                        detector.finishAnr();
                    }
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that InterruptedException cleared, so whoever owns the
            // thread can see why the loop stopped.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Don't let watchdog crash
            String tag = detector.tag;
            // Any other exception ends the loop silently. The thread then finishes and no more
            // pings are sent.
            return;
        }
    }
}
