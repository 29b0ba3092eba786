/*
 * Runnable that calls flush on the owning MeasurementService's flusher, so a flush can be queued
 * on an executor.
 */
package app.fetch;

import java.util.Objects;

final class FlushTask implements Runnable {
    final MeasurementService owner;

    FlushTask(MeasurementService owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.flusher.flush();
    }
}
