/*
 * Sends a third-party consent bundle with the construction-time call time to setConsentThirdParty.
 * It has no fallback, so shutdown or failure only goes through handleFailure.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

final class SetConsentThirdPartyTask extends ServiceTask {
    final Bundle consent;
    final ActivityHost host;

    SetConsentThirdPartyTask(ActivityHost host, Bundle bundle) {
        super(host, true);
        this.consent = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setConsentThirdParty(consent, callTime);
    }
}
