/*
 * Scheduled task that, when its delay fires, passes the owning MeasurementService to
 * MeasurementService.dispatch on the scheduling thread. BackgroundStartTask, by contrast, starts a
 * new thread.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;

final class SetupTask extends DelayedTaskScheduler {
    final MeasurementService owner;

    SetupTask(MeasurementService measurementService, ComponentEnvironment environment) {
        super(environment);
        Objects.requireNonNull(measurementService);
        this.owner = measurementService;
    }

    @Override
    public final void onSchedule() {
        // Only the owner is passed, not its core, as in the last step of DataCollectionTask, and
        // the dispatch result is ignored.
        Object[] args = {owner};
        int firstKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int secondKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        MeasurementService.dispatch(firstKey, args, MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), 426631976, -426631975, secondKey, MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime());
    }
}
