/*
 * Reports a boolean enabled state to a ResultCallback. It calls isEnabled on the service's O field
 * and passes the answer to returnBoolean from that same field's utils.
 */
package app.fetch;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceBooleanTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final ResultCallback callback;

    public ServiceBooleanTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback resultCallback) {
        this.service = appMeasurementDynamiteService;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        appMeasurementDynamiteService.O.getUtils().returnBoolean(this.callback, appMeasurementDynamiteService.O.isEnabled());
    }
}
