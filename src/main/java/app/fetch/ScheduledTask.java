/*
 * Runnable that keeps an alarm, a RenderSession callback, a Registry and an int delay. When run,
 * it hands the alarm, callback and delay to the static Registry.runAlarm.
 */
package app.fetch;

public final class ScheduledTask implements Runnable {
    public final Alarm alarm;
    public final RenderSession callback;
    public final int delay;
    public final Registry scheduler;

    public ScheduledTask(Alarm alarm, Registry registry, RenderSession renderSession, int i) {
        this.alarm = alarm;
        this.scheduler = registry;
        this.callback = renderSession;
        this.delay = i;
    }

    @Override
    public final void run() {
        Registry.runAlarm(this.alarm, this.callback, this.delay);
    }
}
