/*
 * Delayed task whose onSchedule asks the owning AnalyticsCore to start its service. The
 * ComponentEnvironment is passed only to the base class.
 */
package app.fetch;

import java.util.Objects;

final class ServiceStartTask extends DelayedTaskScheduler {

    final AnalyticsCore owner;

    ServiceStartTask(AnalyticsCore analyticsCore, ComponentEnvironment componentEnvironment) {
        super(componentEnvironment);

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void onSchedule() {
        owner.startService();
    }
}
