/*
 * Controls when the next upload may run, using exponential backoff on the runtime's
 * elapsedRealtime clock. Construction starts at one attempt with the initial delay. Each
 * recordFailure raises the attempt count and moves the deadline further out, and isDue compares
 * the clock against that deadline.
 */
package app.fetch;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda113;

final class UploadBackoff {
    private final MeasurementRuntime runtime;
    private int attempts;
    private long nextUploadTime;

    public UploadBackoff(MeasurementRuntime runtime) {
        this.runtime = runtime;
        this.attempts = 1;
        this.nextUploadTime = computeNextDelay();
    }

    /**
     * The delay starts at the initial flag value and doubles attempts minus one times, stopping
     * early at the maximum. For example, initial 1000, max 5000 and attempts 4 give 2000, 4000,
     * then 8000, which is capped to 5000 and added to the current elapsed time.
     */
    private final long computeNextDelay() {
        MeasurementRuntime runtime = this.runtime;
        TrackerProvider.checkNotNull(runtime);
        long longValue = ((Long) FlagDefaults.BACKOFF_INITIAL.get(null)).longValue();
        long longValue2 = ((Long) FlagDefaults.BACKOFF_MAX.get(null)).longValue();
        // Doubles the delay per attempt, capped at the maximum
        for (int i = 1; i < this.attempts; i++) {
            // The break stops doubling once the cap is reached, so a long run of failures does not
            // keep growing the value.
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        Object[] args = {runtime};
        int first = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        int second = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        return ((ClockSource) MeasurementRuntime.dispatch(850691830, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), args, second, first, -850691830,
                GraphContractKt$$ExternalSyntheticLambda113.nextInt())).elapsedRealtime() + Math.min(longValue, longValue2);
    }

    public final void recordFailure() {
        this.attempts++;
        this.nextUploadTime = computeNextDelay();
    }

    public final boolean isDue() {
        Object[] args = {this.runtime};
        int first = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        int second = GraphContractKt$$ExternalSyntheticLambda113.nextInt();
        // The comparison is inclusive, so an upload is already due exactly at the deadline.
        return ((ClockSource) MeasurementRuntime.dispatch(850691830, GraphContractKt$$ExternalSyntheticLambda113.nextInt(), args, second, first, -850691830,
                GraphContractKt$$ExternalSyntheticLambda113.nextInt())).elapsedRealtime() >= this.nextUploadTime;
    }

    final long getNextUploadTime() {
        return this.nextUploadTime;
    }
}
