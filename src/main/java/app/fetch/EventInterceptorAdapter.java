/*
 * Adapts an EventHandlerDelegate to the EventLogger interface. Each event is forwarded unchanged,
 * and a RemoteException thrown by the delegate becomes a warning on the service's logger instead
 * of reaching the caller.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class EventInterceptorAdapter implements EventLogger {
    final AppMeasurementDynamiteService service;
    public final EventHandlerDelegate interceptor;

    public EventInterceptorAdapter(AppMeasurementDynamiteService service, EventHandlerDelegate interceptor) {
        this.service = (AppMeasurementDynamiteService) Objects.requireNonNull(service);
        this.interceptor = interceptor;
    }

    @Override // app.fetch.EventLogger
    public final void logEvent(String appId, String name, Bundle params, long timestamp) {
        try {
            this.interceptor.onEvent(appId, name, params, timestamp);
        } catch (RemoteException e) {
            // The service's context field can be null; the failure is then dropped without any
            // log.
            MeasurementContext measurementContext = this.service.O;
            if (measurementContext != null) {
                measurementContext.getLogger().warn().log("Event interceptor threw exception", e);
            }
        }
    }
}
