/*
 * Counts capture metadata callbacks and signals its host once a target count is reached. onStart
 * resets the counter to zero and clears the host's triggered flag. Each onMetadata increments the
 * counter, and when the count equals targetCount it sets the host's triggered flag and offers
 * Pending to the host collector's channel. onStop parks the counter at -1, so later metadata can
 * no longer reach the target. The host field must be non-null before onStart, onStop or a
 * target-reaching onMetadata runs, since each dereferences it.
 */
package app.fetch;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CountTrigger implements CameraRequest.CaptureListener, CaptureHost.Callback {
    private final LongCell counter;
    CaptureHost host;
    final long targetCount;

    /**
     * Rejects zero and negative targets. A target of -1 would otherwise fire on every callback
     * after onStop, because a stopped counter yields -1.
     */
    public CountTrigger(long targetCount) {
        this.targetCount = targetCount;
        if (targetCount <= 0L) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        TraceMode trace = (TraceMode) TraceMode.DEFAULTS.none;
        Intrinsics.checkNotNullParameter(trace, "");
        this.counter = new LongCell(0L, trace);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onMetadata(RenderSession session, long frameNumber, CaptureResultWrapper result) {
        Intrinsics.checkNotNullParameter(session, "");
        Intrinsics.checkNotNullParameter(result, "");
        LongCell counter = this.counter;
        long current;
        long next;
        // -1 marks a stopped counter and is never incremented
        do {
            current = counter.value;
            next = -1L;
            if (current != -1L) {
                next = 1L + current;
            }
        } while (!counter.compareAndSet(current, next));
        // Equality rather than >= makes the signal fire once per run: with targetCount 3, the
        // third callback after onStart sends Pending, and the fourth sees 4 and does nothing.
        if (next == this.targetCount) {
            DebugFlags debugFlags = DebugFlags.INSTANCE;
            if (DebugFlags.isEnabled()) {
                Objects.toString(this.host);
            }
            CaptureHost target = this.host;
            Intrinsics.I(target);
            target.triggered.set(true);
            BatchCollector collector = target.collector;
            State.Pending pending = State.Pending.INSTANCE;
            ResultChecks.verify(collector.channel.trySend(pending));
        }
    }

    @Override
    public final void onStart() {
        LongCell counter = this.counter;
        long current;
        long next;
        // Resets to 0 only when the counter is not stopped, so an onStart after onStop leaves it
        // at -1 and counting stays off.
        do {
            current = counter.value;
            next = -1L;
            if (current != -1L) {
                next = 0L;
            }
        } while (!counter.compareAndSet(current, next));
        CaptureHost target = this.host;
        Intrinsics.I(target);
        target.triggered.set(false);
        DebugFlags debugFlags = DebugFlags.INSTANCE;
        if (DebugFlags.isEnabled()) {
            CaptureHost target2 = this.host;
            Intrinsics.I(target2);
            Objects.toString(target2);
        }
    }

    @Override
    public final void onStop() {
        LongCell counter = this.counter;
        counter.value = -1L;
        if (counter.trace != TraceMode.DEFAULTS.none) {
            TraceMode trace = counter.trace;
            Intrinsics.checkNotNullParameter(new StringBuilder("set(-1)").toString(), "");
        }
        CaptureHost target = this.host;
        Intrinsics.I(target);
        target.triggered.set(false);
    }
}
