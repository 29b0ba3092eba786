/*
 * Registers the EventListenerStub with the measurement client so recorded events reach the wrapped
 * EventRecorder. There is no fallback action, so a shutdown or failure leaves the listener
 * unregistered without notice.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class RegisterMeasurementListenerTask extends ServiceTask {
    final EventListenerStub listener;
    final ActivityHost host;

    RegisterMeasurementListenerTask(ActivityHost host, EventListenerStub eventListenerStub) {
        super(host, true);
        this.listener = eventListenerStub;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).registerOnMeasurementEventListener(listener);
    }
}
