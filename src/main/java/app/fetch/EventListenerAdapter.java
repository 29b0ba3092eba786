/*
 * Exposes an EventHandlerDelegate as an EventRecorder. recordEvent passes all four arguments
 * straight through, and a RemoteException is caught and reported as a warning rather than thrown
 * to the caller.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class EventListenerAdapter implements EventRecorder {
    final AppMeasurementDynamiteService service;
    public final EventHandlerDelegate listener;

    public EventListenerAdapter(AppMeasurementDynamiteService service, EventHandlerDelegate listener) {
        this.service = (AppMeasurementDynamiteService) Objects.requireNonNull(service);
        this.listener = listener;
    }

    @Override // app.fetch.EventRecorder
    public final void recordEvent(String appId, String name, Bundle params, long timestamp) {
        try {
            this.listener.onEvent(appId, name, params, timestamp);
        } catch (RemoteException e) {
            // If the service holds no measurement context, the exception is swallowed without a
            // log.
            MeasurementContext measurementContext = this.service.O;
            if (measurementContext != null) {
                measurementContext.getLogger().warn().log("Event listener threw exception", e);
            }
        }
    }
}
