/*
 * Reports an activity start to the measurement client when run. It passes an ActivityInfo2
 * snapshot and the elapsed time captured when the task was constructed.
 */
package app.fetch;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

final class ActivityStartedTask extends ServiceTask {
    final Activity activity;

    // Instance reference to the ActivityLifecycleListener
    final ActivityLifecycleListener owner;

    ActivityStartedTask(ActivityLifecycleListener listener, Activity activity) {
        super(listener.dispatcher, true);
        this.activity = activity;

        Objects.requireNonNull(listener);
        this.owner = listener;
    }

    @Override
    final void execute() throws RemoteException {
        // The snapshot is built at execute time, so it reflects the activity's intent when the
        // task runs, not when it was queued.
        TrackerProvider.get(owner.dispatcher.getMeasurementClient())
                .onActivityStartedByScionActivityInfo(
                        ActivityInfo2.fromActivity(activity),
                        elapsedTime);
    }
}
