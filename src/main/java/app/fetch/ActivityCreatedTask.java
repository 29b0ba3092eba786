/*
 * Runs on the session's dispatcher after an activity is created. It reports the activity and a
 * filtered copy of its saved state to the session's tracker, along with the task's elapsed time.
 * The listener builds it in onActivityCreated and submits it, and execute then forwards to
 * onActivityCreatedByScionActivityInfo.
 */
package app.fetch;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

final class ActivityCreatedTask extends ServiceTask {
    final Bundle savedState; // nullable
    final Activity activity;

    final ActivityLifecycleListener callbacks;

    ActivityCreatedTask(final ActivityLifecycleListener callbacks, final Bundle savedState, final Activity activity) {
        super(callbacks.dispatcher, true);
        this.savedState = savedState;
        this.activity = activity;
        this.callbacks = Objects.requireNonNull(callbacks);
    }

    @Override
    void execute() throws RemoteException {
        final Bundle bundle;

        // Only the screen-service entry is carried over, and only when it holds a Bundle; every
        // other saved key is dropped. A saved state without that key yields an empty, non-null
        // bundle, while a null saved state passes null on.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                final var v = this.savedState.get("com.google.app_measurement.screen_service");
                if (v instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) v);
                }
            }
        } else {
            bundle = null;
        }

        TrackerProvider.getTracker(this.callbacks.dispatcher.getSession()).onActivityCreatedByScionActivityInfo(
                ActivityInfo2.fromActivity(this.activity),
                bundle,
                this.elapsedTime
        );
    }
}
