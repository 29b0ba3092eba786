/*
 * Accumulates upload requests into a batch, tracking their total size and the timestamp passed in
 * with each one. tryAdd accepts a request only if it falls in the same clock hour as the first
 * queued request and, subject to a config flag, keeps the total under a size limit. It then
 * reports whether the batch still has room by comparing the event count with a configured maximum.
 * The lists are created lazily on first use, and idProvider, when set, supplies a value to the
 * count lookup.
 */
package app.fetch;

import com.evridor.feature.chat.core.presentation.screens.bot.starter.BotStarterScreenKt$$ExternalSyntheticLambda14;
import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda113;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class EventBatch {
    /**
     * Optional; when non-null, tryAdd queries it and passes the result into the batch-count
     * lookup.
     */
    NativeRequest idProvider;
    List timestamps;
    /**
     * Sum of getSizeBytes over accepted requests only.
     */
    long totalBytes;
    List events;
    final MeasurementRuntime runtime;

    EventBatch(MeasurementRuntime runtime, byte[] marker) {
        this.runtime = (MeasurementRuntime) Objects.requireNonNull(runtime);
    }

    /**
     * Truncates the millisecond timestamp to whole hours since the epoch; for example, 7,200,000
     * ms and 10,799,999 ms both give 2.
     */
    private static final long hourOf(RequestItem request) {
        return request.getTimestamp() / 1000L / 60L / 60L;
    }

    /**
     * Returns false with nothing changed when the request is refused for a different hour or an
     * oversized total. Once a request is accepted, it returns true only while the batch is below
     * the configured count, so false can also mean the request was added and the batch is now
     * full.
     */
    public final boolean tryAdd(long timestamp, RequestItem request) {
        TrackerProvider.checkNotNull(request);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only the first event's hour is compared, so every event in a batch shares one hour; an
        // empty batch accepts any hour.
        if (!this.events.isEmpty() && hourOf((RequestItem) this.events.get(0)) != hourOf(request)) {
            return false;
        }
        // The candidate total is checked before it is stored, so a refused request leaves
        // totalBytes unchanged.
        long totalBytes = this.totalBytes + request.getSizeBytes();
        MeasurementRuntime runtime = this.runtime;
        // The config is looked up through the runtime's dispatcher
        Object[] args = {runtime};
        int first = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        int second = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        ConfigFlag config = (ConfigFlag) MeasurementRuntime.dispatch(1791884883, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), args, second, first, -1791884877,
                GraphContractKt$$ExternalSyntheticLambda113.nextInt());
        ConfigEntry firstEventFlag = FlagDefaults.ALWAYS_ACCEPT_FIRST_EVENT;
        String warmIds = null;
        // Both branches apply the same size test; the flag only decides whether an empty batch
        // skips it.
        if (config.isEnabled(null, firstEventFlag)) {
            // The size limit does not apply to the first event of a batch
            if (!this.events.isEmpty()) {
                Object[] limitArgs = {runtime};
                int limitFirst = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
                int limitSecond = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
                ConfigFlag limitConfig = (ConfigFlag) MeasurementRuntime.dispatch(1791884883, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), limitArgs, limitSecond, limitFirst,
                        -1791884877, GraphContractKt$$ExternalSyntheticLambda113.nextInt());
                // The limit is exclusive: a total equal to it is refused.
                if (totalBytes >= ConfigFlag.getMaxAge()) {
                    return false;
                }
            }
        } else {
            Object[] limitArgs = {runtime};
            int limitFirst = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
            int limitSecond = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
            ConfigFlag limitConfig = (ConfigFlag) MeasurementRuntime.dispatch(1791884883, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), limitArgs, limitSecond, limitFirst,
                    -1791884877, GraphContractKt$$ExternalSyntheticLambda113.nextInt());
            if (totalBytes >= ConfigFlag.getMaxAge()) {
                return false;
            }
        }
        // State changes only after every check passes, keeping events, timestamps and totalBytes
        // in step.
        this.totalBytes = totalBytes;
        this.events.add(request);
        // Stores the caller's timestamp, not the request's own, at the same index as its event.
        this.timestamps.add(Long.valueOf(timestamp));
        NativeRequest nativeRequest = this.idProvider;
        if (nativeRequest != null) {
            Object[] requestArgs = {nativeRequest};
            int pad = NoiseSource.INSTANCE.nextInt();
            warmIds = (String) NativeRequest.dispatch(NoiseSource.INSTANCE.nextInt(), 634758521, pad, -634758496, requestArgs, NoiseSource.INSTANCE.nextInt(), NoiseSource.INSTANCE.nextInt());
        }
        int size = this.events.size();
        Object[] countArgs = new Object[3];
        Object[] runtimeArgs = {runtime};
        int countFirst = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        int countSecond = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        countArgs[0] = (ConfigFlag) MeasurementRuntime.dispatch(1791884883, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), runtimeArgs, countSecond, countFirst, -1791884877,
                GraphContractKt$$ExternalSyntheticLambda113.nextInt());
        countArgs[1] = warmIds;
        countArgs[2] = FlagDefaults.MAX_BATCH_EVENT_COUNT;
        int pad = BotStarterScreenKt$$ExternalSyntheticLambda14.nextInt();
        // Math.max makes a zero or negative setting act as one, so the first add already reports
        // the batch full. With a limit of 3, the first and second adds return true and the third
        // returns false.
        return size < Math.max(1,
                ((Integer) ConfigFlag.dispatch(countArgs, BotStarterScreenKt$$ExternalSyntheticLambda14.nextInt(), -439921428,
                BotStarterScreenKt$$ExternalSyntheticLambda14.nextInt(), pad,
                BotStarterScreenKt$$ExternalSyntheticLambda14.nextInt(), 439921431)).intValue());
    }

}
