/*
 * Runs a subclass's onSchedule once after a delay, on a main-looper Handler shared by all
 * instances. schedule cancels any pending run first, records the current time, and posts a
 * SchedulerTask. That task checks isScheduled and calls clearScheduledTime before calling
 * onSchedule. A nonzero scheduledTime marks a pending run.
 */
package app.fetch;

import android.os.Handler;

abstract class DelayedTaskScheduler {
    private static volatile Handler handler;
    private volatile long scheduledTime;
    private final ComponentEnvironment service;
    private final Runnable task;

    DelayedTaskScheduler(ComponentEnvironment service) {
        TrackerProvider.checkNotNull(service);
        this.service = service;
        this.task = new SchedulerTask(this, service);
    }

    /**
     * Double-checked lazy creation of the shared handler. Because the field is volatile, the lock
     * is taken only until the handler is first set.
     */
    private final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTaskScheduler.class) {
            if (handler == null) {
                handler = new MainLooperHandler(this.service.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves nothing pending, since cancel has already cleared the time and
        // removed the task.
        if (delay >= 0) {
            ComponentEnvironment componentEnvironment = this.service;
            this.scheduledTime = componentEnvironment.getTaskRunner().now();
            if (!getHandler().postDelayed(this.task, delay)) {
                componentEnvironment.getLogger().error().log("Failed to schedule delayed post. time", Long.valueOf(delay));
            }
        }
    }

    final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.task);
    }

    public final boolean isScheduled() {
        return this.scheduledTime != 0;
    }

    final void clearScheduledTime(long time) {
        this.scheduledTime = 0;
    }

    public abstract void onSchedule();
}
