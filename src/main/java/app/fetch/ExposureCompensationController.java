/*
 * Manages exposure compensation for one camera. At construction it reads the AE compensation range
 * and step from the camera characteristics. Each openSession call writes a compensation index into
 * the capture request parameters and returns a result that completes once a capture result reports
 * that index. Only the latest request is tracked, in pendingResult and pendingCallback: a new call
 * either fails the earlier result or links it to the new one, and always drops the earlier
 * listener. onError fails the tracked result, and cancelling a returned result removes its
 * listener through ExposureCancelHandler and detachListener.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.util.Rational;

import java.util.Collections;
import java.util.Map;
import javax.inject.Inject;
import kotlin.Pair;

public final class ExposureCompensationController implements CameraCapability {
    private final SourceInfo cameraDevice;
    private final CameraSettings captureSettings;
    /**
     * The result most recently handed out by openSession. Nothing here clears it after completion,
     * so onError always reaches the last one handed out.
     */
    private CompletableResult<Integer> pendingResult;
    private final CallbackDispatcher clock;
    /**
     * Listener registered for the latest request. It is removed from the dispatcher before the
     * next request's listener is added.
     */
    private CameraRequest.CaptureListener pendingCallback;
    private final Range<Integer> compensationRange;
    private final boolean compensationSupported;
    private final Rational compensationStep;

    @Inject
    public ExposureCompensationController(SourceInfo cameraDevice, CameraSettings captureSettings, CallbackDispatcher clock) {
        Intrinsics.checkNotNullParameter(cameraDevice, "");
        Intrinsics.checkNotNullParameter(captureSettings, "");
        Intrinsics.checkNotNullParameter(clock, "");
        this.cameraDevice = cameraDevice;
        this.captureSettings = captureSettings;
        this.clock = clock;
        CameraCharacteristicsReader characteristics = this.cameraDevice.getSource();
        CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        Intrinsics.checkNotNullExpressionValue(rangeKey, "");
        Object range = characteristics.get(rangeKey, ZeroRangeHolder.getZeroRange());
        Intrinsics.checkNotNullExpressionValue(range, "");
        this.compensationRange = (Range) range;
        // compensation is supported only when neither bound of the range is zero
        Integer upper = this.getFpsRange().getUpper();
        boolean supported;
        // A null bound counts as nonzero. For example, a range of [-12, 12] gives supported true,
        // while [0, 12] or [-12, 0] gives false.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = this.getFpsRange().getLower();
            supported = lower == null || lower.intValue() != 0;
        } else {
            supported = false;
        }

        this.compensationSupported = supported;
        Rational step;
        // Without support the step is Rational.ZERO and the step key is never read. With support,
        // a missing step fails checkNotNull, and the constructor throws.
        if (!this.isSupported()) {
            step = Rational.ZERO;
            Intrinsics.checkNotNull(step);
        } else {
            CameraCharacteristicsReader stepCharacteristics = this.cameraDevice.getSource();
            CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            Intrinsics.checkNotNullExpressionValue(stepKey, "");
            Object stepValue = stepCharacteristics.getValue(stepKey);
            Intrinsics.checkNotNull(stepValue);
            step = (Rational) stepValue;
        }

        this.compensationStep = step;
    }

    @Override
    public final Range<Integer> getFpsRange() {
        return this.compensationRange;
    }

    @Override
    public final boolean isSupported() {
        return this.compensationSupported;
    }

    /**
     * Returns the compensation step stored at construction, which is Rational.ZERO when
     * compensation is unsupported.
     */
    @Override
    public final Rational getAspectRatio() {
        return this.compensationStep;
    }

    @Override
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "");
        // Fails only the tracked result. The registered listener stays with the dispatcher.
        CompletableResult<Integer> pending = this.pendingResult;
        if (pending != null) {
            pending.completeExceptionally(error);
        }

    }

    @Override
    public final PendingResult<Integer> openSession(int value, CaptureRequestBuilder parameters, boolean cancelPrevious) {
        Intrinsics.checkNotNullParameter(parameters, "");
        // The new result is created before pendingResult is overwritten, so the earlier result can
        // still be linked to it below.
        CompletableResult<Integer> result = (CompletableResult) new CompletableResultImpl<>(null);
        CompletableResult<Integer> previous = this.pendingResult;
        if (previous != null) {
            // With cancelPrevious, the earlier caller receives a CancelledException. Otherwise the
            // earlier result is not completed here, and a CancelCallback holding both results is
            // set on the new one.
            if (cancelPrevious) {
                previous.completeExceptionally((Throwable) (new CameraOperations.CancelledException("Cancelled by another setExposureCompensationIndex()")));
            } else {
                PendingResult<Integer> pending = (PendingResult) result;
                Intrinsics.checkNotNullParameter(pending, "");
                Intrinsics.checkNotNullParameter(previous, "");
                pending.setCancelHandler(new CancelCallback(pending, previous));
            }
        }

        this.pendingResult = result;
        CameraRequest.CaptureListener currentListener = this.pendingCallback;
        // Runs whether or not the earlier result was cancelled, so frames arriving after this
        // point reach only the new request's listener.
        if (currentListener != null) {
            this.clock.removeListener(currentListener);
            this.pendingCallback = null;
        }

        Pair audioConfig = new Pair(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, value);
        Intrinsics.checkNotNullParameter(audioConfig, "");
        // A one-entry map pairs CONTROL_AE_EXPOSURE_COMPENSATION with the requested index, for
        // example 2. CaptureRequestBuilder.applyValues then applies it to parameters.
        Map values = Collections.singletonMap(audioConfig.first, audioConfig.second);
        Intrinsics.checkNotNullExpressionValue(values, "");
        CaptureRequestBuilder.applyValues(parameters, values);
        ExposureCaptureCallback listener = new ExposureCaptureCallback(value, result);
        CallbackDispatcher dispatcher = this.clock;
        CameraRequest.CaptureListener captureListener = (CameraRequest.CaptureListener) listener;
        // The listener is called on the executor taken from captureSettings.
        dispatcher.addListener(captureListener, this.captureSettings.executor);
        // Cancelling the returned result removes this listener through detachListener.
        result.setCancelHandler(new ExposureCancelHandler(this, listener));
        this.pendingCallback = captureListener;
        return (PendingResult) result;
    }

    /**
     * Called by ExposureCancelHandler with the controller it holds. It removes only the given
     * listener, leaves pendingCallback and pendingResult unchanged, and returns Unit.INSTANCE as
     * the handler's result.
     */
    public static Unit detachListener(ExposureCompensationController controller, ExposureCaptureCallback listener) {
        controller.clock.removeListener((CameraRequest.CaptureListener) listener);
        return Unit.INSTANCE;
    }
}
