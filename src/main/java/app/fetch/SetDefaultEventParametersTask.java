/*
 * Forwards a bundle of default event parameters to the measurement client unchanged. A shutdown or
 * failing call leaves nothing else done.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

final class SetDefaultEventParametersTask extends ServiceTask {
    final Bundle params;
    final ActivityHost host;

    SetDefaultEventParametersTask(ActivityHost host, Bundle bundle) {
        super(host, true);
        this.params = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setDefaultEventParameters(params);
    }
}
