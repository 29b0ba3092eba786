/*
 * Runnable that stores a listener, an origin, an event name and an overwrite flag. When run, it
 * passes them unchanged to o on the object returned by the service's O.k().
 */
package app.fetch;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    final EventCallback listener;
    final String origin;
    final String eventName;
    final boolean overwrite;
    final AppMeasurementDynamiteService service;

    /**
     * Only the service is null-checked. The listener, origin and event name are forwarded as
     * given, even if null.
     */
    public EventDispatchTask(AppMeasurementDynamiteService service, EventCallback listener, String origin, String eventName, boolean overwrite) {
        this.listener = listener;
        this.origin = origin;
        this.eventName = eventName;
        this.overwrite = overwrite;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.O.k().o(this.listener, this.origin, this.eventName, this.overwrite);
    }
}
