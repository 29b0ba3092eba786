/*
 * Reports a paused activity from the dispatcher rather than from the callback. execute looks up
 * the tracker for the dispatcher's current session and passes it the activity, converted by
 * ActivityInfo2.fromActivity, with the inherited elapsedTime.
 */
package app.fetch;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

final class ActivityPausedTask extends ServiceTask {
    final Activity activity;

    final ActivityLifecycleListener callbacks;

    ActivityPausedTask(ActivityLifecycleListener callbacks, Activity activity) {
        super(callbacks.dispatcher, true);
        this.activity = activity;
        this.callbacks = Objects.requireNonNull(callbacks);
    }


    @Override
    void execute() throws RemoteException {
        TrackerProvider.getTracker(this.callbacks.dispatcher.getSession())
                .onActivityPausedByScionActivityInfo(
                        ActivityInfo2.fromActivity(this.activity),
                        this.elapsedTime
                );
    }
}
