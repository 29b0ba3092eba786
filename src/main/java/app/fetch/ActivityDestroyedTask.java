/*
 * Reports an activity's destruction to the session's tracker on the dispatcher. It sends the
 * activity as converted by ActivityInfo2.fromActivity, together with the elapsedTime inherited
 * from ServiceTask.
 */
package app.fetch;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

final class ActivityDestroyedTask extends ServiceTask {

    final Activity activity;

    final ActivityLifecycleListener callbacks;

    ActivityDestroyedTask(final ActivityLifecycleListener callbacks, final Activity activity) {
        super(callbacks.dispatcher, true);
        this.activity = activity;
        this.callbacks = Objects.requireNonNull(callbacks);
    }


    @Override
    void execute() throws RemoteException {
        TrackerProvider.getTracker(this.callbacks.dispatcher.getSession()).onActivityDestroyedByScionActivityInfo(
                ActivityInfo2.fromActivity(this.activity),
                this.elapsedTime
        );
    }
}
