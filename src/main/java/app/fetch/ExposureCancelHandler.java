/*
 * Function1 used as the cancel handler of an exposure-compensation result. When invoked, it
 * removes that request's capture listener from the controller's dispatcher through
 * ExposureCompensationController.detachListener.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;

public final class ExposureCancelHandler implements Function1 {
    public final ExposureCompensationController controller;
    public final ExposureCaptureCallback callback;

    public ExposureCancelHandler(ExposureCompensationController controller, ExposureCaptureCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        ExposureCompensationController controller = this.controller;
        ExposureCaptureCallback callback = this.callback;
        Throwable error = (Throwable) argument;
        // Returns the Unit that detachListener produces, which serves as Function1's Object
        // result.
        return ExposureCompensationController.detachListener(controller, callback);
    }
}
