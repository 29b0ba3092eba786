/*
 * The user id goes to the client together with the call time captured when the task was created. A
 * null id is forwarded unchanged.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Sets the user id through the measurement client.
 */
final class SetUserIdTask extends ServiceTask {
    final String userId;
    final ActivityHost host;

    SetUserIdTask(ActivityHost host, String userId) {
        super(host, true);
        this.userId = userId;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setUserId(userId, callTime);
    }
}
