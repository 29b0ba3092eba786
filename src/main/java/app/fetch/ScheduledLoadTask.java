/*
 * Runs when a delayed retry fires. Instead of reconnecting on the scheduler thread, it posts the
 * connector's retryConnect to the WorkerExecutor obtained from MeasurementContext.lookup with the
 * connector's context.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

final class ScheduledLoadTask implements Runnable {
    /**
     * The timeout task is held only to reach its connection's connector.
     */
    private final ConnectionTimeoutTask task;

    @Override
    public final void run() {
        ServiceConnector connector = this.task.connection.connector;
        Object[] args = new Object[]{connector.context};
        int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
        ((WorkerExecutor) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), args, 1479994911, key1, -1479994907, key3, key2)).post(connector::retryConnect);
    }

    ScheduledLoadTask(ConnectionTimeoutTask connectionTimeoutTask) {
        this.task = connectionTimeoutTask;
    }
}
