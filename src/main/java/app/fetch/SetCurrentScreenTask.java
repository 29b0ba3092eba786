/*
 * Passes an ActivityInfo2 snapshot, a screen name, a screen class and the construction-time call
 * time to setCurrentScreenByScionActivityInfo. The snapshot is taken by the caller, so it
 * describes the activity as it was then. No fallback action is defined.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Sets the current screen through the measurement client.
 */
final class SetCurrentScreenTask extends ServiceTask {
    final ActivityInfo2 activityInfo;
    final String screenName;
    final String screenClass;
    final ActivityHost host;

    SetCurrentScreenTask(ActivityHost host, ActivityInfo2 activityInfo, String screenName, String screenClass) {
        super(host, true);
        this.activityInfo = activityInfo;
        this.screenName = screenName;
        this.screenClass = screenClass;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient())
                .setCurrentScreenByScionActivityInfo(activityInfo, screenName, screenClass, callTime);
    }
}
