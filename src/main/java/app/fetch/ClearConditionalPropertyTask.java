/*
 * Forwards origin, name and the params bundle unchanged to the measurement client's
 * clearConditionalUserProperty. It has no fallback action, so a shutdown host or a thrown
 * exception leaves nothing reported back to the caller.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

/**
 * Clears a conditional user property via the measurement client.
 */
final class ClearConditionalPropertyTask extends ServiceTask {
    final String origin;
    final String name;
    final Bundle params;
    final ActivityHost host;

    ClearConditionalPropertyTask(ActivityHost host, String origin, String name, Bundle bundle) {
        super(host, true);
        this.origin = origin;
        this.name = name;
        this.params = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).clearConditionalUserProperty(origin, name, params);
    }
}
