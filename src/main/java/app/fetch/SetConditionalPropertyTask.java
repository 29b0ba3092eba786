/*
 * Forwards the property bundle with the call time captured at construction to
 * setConditionalUserProperty. No fallback runs on shutdown or failure.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

/**
 * Sets a conditional user property via the measurement client.
 */
final class SetConditionalPropertyTask extends ServiceTask {
    final Bundle params;
    final ActivityHost host;

    SetConditionalPropertyTask(ActivityHost host, Bundle bundle) {
        super(host, true);
        this.params = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setConditionalUserProperty(params, callTime);
    }
}
