/*
 * Holds the settings and shared state for detecting a stalled main thread. AnrWatchdog pings from
 * a background thread and HeartbeatTask answers on the main looper, and the two swap timestamps
 * through pingSentAt and pongTime under lock. When the answer is too old, the watchdog sets
 * anrInProgress, stores the estimated start in anrElapsedMs, builds a dump with buildThreadDump
 * and calls listener. finishAnr later clears that state and reports how long the stall lasted.
 * anrCount and lastAnrTime cap reports at maxAnrCount and space them at least anrCooldownMs apart.
 */
package app.fetch;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnrDetector {

    /**
     * Callbacks for one stall: onAnrDetected fires when a stall is first reported, and
     * onAnrRecovered fires when finishAnr closes it. When AnrWatchdog triggers them, both run on
     * the watchdog thread.
     */
    public interface AnrListener {
        void onAnrDetected(long durationMs, boolean isForeground, String threadDumpText);

        void onAnrRecovered(long durationMs);
    }

    final String tag;
    private final long defaultTimeoutMs;
    /**
     * How long the watchdog sleeps after each ping and on each paused round. It is also the only
     * window the main thread gets to answer a ping.
     */
    final long pollIntervalMs;
    /**
     * Once anrCount reaches this value, no new stall is opened, so neither callback fires again
     * for this instance.
     */
    final int maxAnrCount;
    final long anrCooldownMs;
    /**
     * The watchdog loop keeps running only while this stays true.
     */
    public final AtomicBoolean watching;
    public Thread watchdogThread;
    public boolean started;
    public AnrListener listener;
    public int anrCount;
    /**
     * Wall-clock time of the last report. The value 0 means none yet, and that turns the cooldown
     * check off.
     */
    public long lastAnrTime;
    /**
     * While true, the watchdog neither pings nor judges. A stall that is already open stays open.
     */
    public final AtomicBoolean paused;
    /**
     * Bound to the main looper, so a posted HeartbeatTask runs only once the main thread has
     * worked through its queue up to it.
     */
    final Handler mainHandler;
    final SessionManager session;
    final DeviceInfoCollector deviceInfoProvider;
    final boolean enabled;

    /**
     * pingSentAt is stamped just before each post and pongTime is stamped by HeartbeatTask. Both
     * start at 0.
     */
    final AtomicLong pingSentAt;
    final AtomicLong pongTime;
    final ReentrantLock lock;

    /**
     * Age in ms of the last pong beyond which an unanswered ping counts as a stall. It is also
     * printed in the dump.
     */
    public long anrThresholdMs;
    public AtomicBoolean anrInProgress;
    /**
     * Holds the estimated wall-clock start of the open stall (detection time minus the pong's
     * age), or 0 when none is open.
     */
    long anrElapsedMs;

    /**
     * deviceInfoProvider must be non-null. session may be null, and then hasActiveSession reports
     * false. With enabled false, AnrWatchdog.run returns at once.
     */
    public AnrDetector(SessionManager session, DeviceInfoCollector deviceInfoProvider, boolean enabled) {
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "");
        this.session = session;
        this.deviceInfoProvider = deviceInfoProvider;
        this.enabled = enabled;
        tag = "Podlytics-Logger";
        defaultTimeoutMs = 5000L;
        pollIntervalMs = 1000L;
        maxAnrCount = 5;
        anrCooldownMs = 30000L;
        watching = new AtomicBoolean(false);
        paused = new AtomicBoolean(false);
        mainHandler = new Handler(Looper.getMainLooper());
        pingSentAt = new AtomicLong(0L);
        pongTime = new AtomicLong(0L);
        lock = new ReentrantLock();
        anrThresholdMs = 5000L;
        anrInProgress = new AtomicBoolean(false);
    }

    /**
     * Reports the duration as the current time minus the stored start: start 10000 and now 17500
     * give 7500 ms. When no stall is open it does nothing, so a repeated call has no effect. State
     * is cleared before the listener runs, so an exception in the listener still leaves the
     * detector ready for the next stall.
     */
    public final void finishAnr() {
        if (anrInProgress.get()) {
            long now = System.currentTimeMillis();
            long elapsed = anrElapsedMs;
            anrInProgress.set(false);
            anrElapsedMs = 0L;
            AnrListener listener = this.listener;
            if (listener != null) {
                listener.onAnrRecovered(now - elapsed);
            }
        }
    }

    // Builds a text dump of the main thread, up to 20 other threads (15 frames each) and memory usage.
    final String buildThreadDump() {
        // Any exception while collecting is caught and turned into a one-line error message, so
        // the caller always gets a string.
        try {
            StringBuilder builder = new StringBuilder();
            long now = System.currentTimeMillis();
            builder.append("=== ANR Thread Dump ===\n");
            builder.append("Timestamp: " + now + "\n");
            int pid = android.os.Process.myPid();
            builder.append("Process ID: " + pid + "\n");
            int tid = android.os.Process.myTid();
            builder.append("Thread ID: " + tid + "\n");
            long threshold = this.anrThresholdMs;
            builder.append("ANR Timeout: " + threshold + "");
            // A single snapshot feeds both the main-thread section and the other threads, so every
            // count printed refers to the same moment.
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            Thread mainThread = Looper.getMainLooper().getThread();
            Intrinsics.checkNotNullExpressionValue(mainThread, "");
            StackTraceElement[] mainElements = allStackTraces.get(mainThread);
            if (mainElements != null) {
                builder.append("=== MAIN THREAD (" + mainThread.getName() + ") ===\n");
                builder.append("State: " + mainThread.getState() + "\n");
                builder.append("Priority: " + mainThread.getPriority() + "\n");
                builder.append("Is Alive: " + mainThread.isAlive() + "\n");
                builder.append("Stack Trace:\n");
                Intrinsics.checkNotNullParameter(mainElements, "");
                List<StackTraceElement> frames;
                // Frames are capped at 15. A 40-frame stack prints 15 lines and then "... 25 more
                // frames".
                if (15 >= mainElements.length) {
                    frames = ArraysKt.toList(mainElements);
                } else {
                    Intrinsics.checkNotNullParameter(mainElements, "");
                    ArraysKt.copyOfRangeToIndexCheck(15, mainElements.length);
                    StackTraceElement[] firstFrames = Arrays.copyOfRange(mainElements, 0, 15);
                    Intrinsics.checkNotNullExpressionValue(firstFrames, "");
                    frames = ArraysKt.asList(firstFrames);
                }
                for (StackTraceElement element : frames) {
                    builder.append("" + element + "\n");
                }
                if (mainElements.length > 15) {
                    builder.append("  ... " + (mainElements.length - 15) + " more frames\n");
                }
                builder.append("\n");
            }
            Intrinsics.checkNotNull(allStackTraces);
            Iterator<Map.Entry<Thread, StackTraceElement[]>> iterator = allStackTraces.entrySet().iterator();
            int shown = 0;
            while (iterator.hasNext()) {
                Map.Entry<Thread, StackTraceElement[]> entry = iterator.next();
                Thread thread = entry.getKey();
                StackTraceElement[] elements = entry.getValue();
                // The main thread is skipped because it was printed above. At most 20 other
                // threads are printed, in the map's iteration order.
                if (!Intrinsics.areEqual(thread, mainThread) && shown < 20) {
                    builder.append("=== THREAD (" + thread.getName() + ") ===\n");
                    builder.append("State: " + thread.getState() + "\n");
                    builder.append("Priority: " + thread.getPriority() + "\n");
                    builder.append("Is Daemon: " + thread.isDaemon() + "\n");
                    builder.append("Stack Trace:\n");
                    Intrinsics.checkNotNull(elements);
                    Intrinsics.checkNotNullParameter(elements, "");
                    List<StackTraceElement> frames;
                    if (15 >= elements.length) {
                        frames = ArraysKt.toList(elements);
                    } else {
                        Intrinsics.checkNotNullParameter(elements, "");
                        ArraysKt.copyOfRangeToIndexCheck(15, elements.length);
                        StackTraceElement[] firstFrames = Arrays.copyOfRange(elements, 0, 15);
                        Intrinsics.checkNotNullExpressionValue(firstFrames, "");
                        frames = ArraysKt.asList(firstFrames);
                    }
                    for (StackTraceElement element : frames) {
                        builder.append("" + element + "\n");
                    }
                    if (elements.length > 15) {
                        builder.append("  ... " + (elements.length - 15) + " more frames\n");
                    }
                    builder.append("\n");
                    shown++;
                }
            }
            // The overflow count treats one entry as the main thread. For example, 30 entries mean
            // 29 others, 20 shown and "9 more threads not shown".
            if (allStackTraces.size() - 1 > 20) {
                builder.append("... " + (allStackTraces.size() - 21) + " more threads not shown\n\n");
            }
            Runtime runtime = Runtime.getRuntime();
            builder.append("=== MEMORY INFO ===\n");
            // Sizes are whole MiB, rounded down by the integer divisions.
            long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1024L / 1024L;
            builder.append("Used Memory: " + usedMb + "");
            long freeMb = runtime.freeMemory() / 1024L / 1024L;
            builder.append("Free Memory: " + freeMb + "");
            long totalMb = runtime.totalMemory() / 1024L / 1024L;
            builder.append("Total Memory: " + totalMb + "");
            long maxMb = runtime.maxMemory() / 1024L / 1024L;
            String dump = builder.append("Max Memory: " + maxMb + "").toString();
            Intrinsics.checkNotNull(dump);
            return dump;
        } catch (Exception e) {
            return "Error capturing thread dump: ".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Passed to the listener as the foreground flag. It is true only when session and its
     * sessionId are both non-null, and any exception reads as false.
     */
    final boolean hasActiveSession() {
        boolean active = false;
        try {
            SessionManager session = this.session;
            if (session != null && session.sessionId != null) {
                active = true;
            }
        } catch (Exception e) {}
        return active;
    }
}
