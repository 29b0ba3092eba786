/*
 * Scheduled task that, when its delay fires, resolves a MeasurementService from the owner's shared
 * core through MeasurementContext.dispatch and runs that service's process method on a new thread.
 * The owner is fixed at construction, and the scheduling itself comes from DelayedTaskScheduler
 * and the environment given to it.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;

final class BackgroundStartTask extends DelayedTaskScheduler {
    final MeasurementService owner;

    BackgroundStartTask(MeasurementService owner, ComponentEnvironment environment) {
        super(environment);
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void onSchedule() {
        Object[] args = {owner.core};
        // Each key is read separately from the same getter. The three values go to dispatch in the
        // order first, third, second, next to a fixed pair of opposite-signed constants.
        int firstKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int secondKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int thirdKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        MeasurementService service = (MeasurementService) MeasurementContext.dispatch(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), args, 2101660858, firstKey, -2101660858, thirdKey, secondKey);
        // process runs off the scheduling thread, so onSchedule returns without waiting for it to
        // finish.
        new Thread(service::process).start();
    }
}
