/*
 * The value is wrapped in an ObjectWrapper before crossing to the client, alongside origin, name,
 * the overwrite flag and the construction-time call time. The empty default fallback applies when
 * the host is shut down or the call fails.
 */
package app.fetch;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

/**
 * Sets a user property via the measurement client.
 */
final class SetUserPropertyTask extends ServiceTask {
    final String origin;
    final String name;
    final Object value;
    final boolean overwrite;
    final ActivityHost host;

    SetUserPropertyTask(ActivityHost host, String origin, String name, Object value, boolean overwrite) {
        super(host, true);
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.overwrite = overwrite;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(this.host.getMeasurementClient())
                .setUserProperty(this.origin, this.name, ObjectWrapper.wrap(this.value),
                        this.overwrite, this.callTime);
    }
}
