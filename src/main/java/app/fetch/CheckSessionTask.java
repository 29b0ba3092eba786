/*
 * When it fires, this scheduled task asks a dispatcher a yes/no question about the owner's
 * measurement context. If the answer is true, it schedules the owner's scheduler again with a
 * delay of 2000; if false, it schedules nothing, so the cycle stops until something else re-arms
 * it.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;

final class CheckSessionTask extends DelayedTaskScheduler {

    final AnalyticsCore owner;

    CheckSessionTask(AnalyticsCore analyticsCore, ComponentEnvironment componentEnvironment) {
        super(componentEnvironment);

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void onSchedule() {
        // The dispatcher receives a one-element array holding only the owner's context, along with
        // the drawn keys and fixed constants.
        Object[] args = new Object[1];
        AnalyticsCore core = owner;
        args[0] = core.context;
        int first = MyProfitsViewModel$paginator$3.nextKey();
        int second = MyProfitsViewModel$paginator$3.nextKey();
        int third = MyProfitsViewModel$paginator$3.nextKey();
        // Condition is resolved through the generated dispatcher
        if ((Boolean) MeasurementContext.invoke(MyProfitsViewModel$paginator$3.nextKey(), args, 2045347412, first, -2045347407, third, second)) {
            // This is the only path that re-arms the scheduler, and the delay is fixed.
            core.getScheduler().schedule(2000L);
        }
    }
}
