/*
 * A scheduled task that only logs a warning when fired, saying tasks have been queued for a long
 * time; it neither runs nor drops them.
 */
package app.fetch;

final class QueueDelayTask extends DelayedTaskScheduler {
    final ServiceConnector connector;

    QueueDelayTask(ServiceConnector connector, ComponentEnvironment componentEnvironment) {
        this.connector = connector;
        super(componentEnvironment);
    }

    @Override
    public final void onSchedule() {
        this.connector.context.getLogger().warn().log("Tasks have been queued for a long time");
    }
}
