/*
 * Runnable posted by DelayedTaskScheduler. It either hands itself to the backend, or, if the
 * scheduler still shows a pending time, clears that time and calls onSchedule.
 */
package app.fetch;

import java.util.Objects;

final class SchedulerTask implements Runnable {
    final ComponentEnvironment service;
    final DelayedTaskScheduler scheduler;

    SchedulerTask(DelayedTaskScheduler scheduler, ComponentEnvironment service) {
        this.service = service;
        Objects.requireNonNull(scheduler);
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        ComponentEnvironment service = this.service;
        service.getConfig();
        // Hand the task over to the backend when the policy asks for it.
        if (DispatchPolicy.shouldRepost()) {
            service.getBackend().execute(this);
            return;
        }
        DelayedTaskScheduler scheduler = this.scheduler;
        // The flag is read before it is cleared, so a cancel that ran before this task fires
        // leaves it false and onSchedule is skipped.
        boolean scheduled = scheduler.isScheduled();
        scheduler.clearScheduledTime(0L);
        if (scheduled) {
            scheduler.onSchedule();
        }
    }
}
