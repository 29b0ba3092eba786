/*
 * Carries a save-state callback to the tracker, together with the ScreenEventSink on which the
 * listener is waiting. execute passes the converted activity, the sink and elapsedTime. The sink
 * is the only path back to the listener, which copies any bundle it yields into outState.
 */
package app.fetch;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

final class ActivitySaveStateTask extends ServiceTask {
    final Activity activity;
    final ScreenEventSink outState;

    final ActivityLifecycleListener callbacks;

    ActivitySaveStateTask(ActivityLifecycleListener callbacks, Activity activity, ScreenEventSink outState) {
        super(callbacks.dispatcher, true);
        this.activity = activity;
        this.outState = outState;
        this.callbacks = Objects.requireNonNull(callbacks);
    }


    @Override
    void execute() throws RemoteException {
        TrackerProvider.getTracker(this.callbacks.dispatcher.getSession())
                .onActivitySaveInstanceStateByScionActivityInfo(
                        ActivityInfo2.fromActivity(this.activity),
                        this.outState,
                        this.elapsedTime
                );
    }
}
