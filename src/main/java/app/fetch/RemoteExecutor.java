/*
 * Executor that forwards each submitted Runnable to a TaskExecutor looked up from the owning
 * service's core through MeasurementContext.dispatch.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;
import java.util.concurrent.Executor;

final class RemoteExecutor implements Executor {
    final MeasurementService owner;

    RemoteExecutor(MeasurementService service) {
        Objects.requireNonNull(service);
        this.owner = service;
    }

    @Override
    public final void execute(Runnable task) {
        Object[] args = {owner.core};
        int firstKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int secondKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int thirdKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        ((TaskExecutor) MeasurementContext.dispatch(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), args, 1479994911, firstKey, -1479994907, thirdKey, secondKey)).execute(task);
    }
}
