/*
 * A Runnable that registers a trigger for a MeasurementContext. When the context reports
 * eligibility, it gets a TriggerWorker from MeasurementContext.dispatch and calls prepare on the
 * current thread. It then gets a worker through a second dispatch call with the same kind of
 * arguments and runs its process method on a new thread. When the context is not eligible, it logs
 * a warning and does nothing else.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

final class TriggerRunnable implements Runnable {
    /**
     * The context that eligibility, dispatch and logging all go through.
     */
    private final MeasurementContext viewModel;

    TriggerRunnable(MeasurementContext measurementContext) {
        this.viewModel = measurementContext;
    }

    @Override
    public final void run() {
        MeasurementContext measurementContext = this.viewModel;
        if (measurementContext.eligibility().isEligible()) {
            Object[] args = {measurementContext};
            int token1 = MyProfitsViewModel$paginator$3.token();
            int token2 = MyProfitsViewModel$paginator$3.token();
            int token3 = MyProfitsViewModel$paginator$3.token();
            ((TriggerWorker) MeasurementContext.dispatch(MyProfitsViewModel$paginator$3.token(), args, 2101660858, token1, -2101660858, token3, token2)).prepare();
            // The second dispatch result is the worker whose process runs in the background.
            Object[] args2 = {measurementContext};
            int token4 = MyProfitsViewModel$paginator$3.token();
            int token5 = MyProfitsViewModel$paginator$3.token();
            int token6 = MyProfitsViewModel$paginator$3.token();
            TriggerWorker worker = (TriggerWorker) MeasurementContext.dispatch(MyProfitsViewModel$paginator$3.token(), args2, 2101660858, token4, -2101660858, token6, token5);
            // The thread is started but not joined, so run returns before process finishes.
            new Thread(worker::process).start();
        } else {
            // The not-eligible path makes no dispatch call.
            measurementContext.logger().warn().log("registerTrigger called but app not eligible");
        }
    }
}
