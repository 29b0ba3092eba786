/*
 * Base component that holds a required MeasurementContext and forwards start and stop to a
 * TaskExecutor obtained from that context through MeasurementContext.dispatch. Both methods build
 * the same one-element argument array from the core and make the same dispatch call, then cast the
 * result to TaskExecutor.
 */
package app.fetch;

import android.content.Context;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import org.checkerframework.dataflow.qual.Pure;

public class ComponentBase implements ComponentEnvironment {
    public final MeasurementContext core;

    ComponentBase(MeasurementContext core) {
        TrackerProvider.require(core);
        this.core = core;
    }

    /**
     * Looks up the executor on every call rather than caching it, with this component's core as
     * the only argument.
     */
    public void start() {
        Object[] args = {core};
        int firstKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int secondKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int thirdKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        ((TaskExecutor) MeasurementContext.dispatch(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), args, 1479994911, firstKey, -1479994907, thirdKey, secondKey)).start();
    }

    /**
     * Uses the same lookup as start, so a start and stop pair both act on whatever dispatch
     * returns for this core.
     */
    public void stop() {
        Object[] args = {core};
        int firstKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int secondKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int thirdKey = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        ((TaskExecutor) MeasurementContext.dispatch(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), args, 1479994911, firstKey, -1479994907, thirdKey, secondKey)).stop();
    }

    @Override
    @Pure
    public final ComponentConfig getConfig() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final ComponentLogger getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final TaskRunner getTaskRunner() {
        throw null;
    }

    @Override
    @Pure
    public final TaskExecutor getBackend() {
        throw null;
    }
}
