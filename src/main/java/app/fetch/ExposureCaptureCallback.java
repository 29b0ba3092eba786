/*
 * Watches capture results for one exposure-compensation request and completes that request's
 * result with the requested index once the camera reports that index. The controller creates one
 * callback per openSession call and registers it with its dispatcher. It removes the callback when
 * the result is cancelled or when a newer request replaces it.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CaptureResult;

public final class ExposureCaptureCallback implements CameraRequest.CaptureListener {
    /**
     * The compensation index written into the request. A capture result matches only when its
     * reported compensation equals this number.
     */
    final int index;
    final CompletableResult<Integer> result;

    ExposureCaptureCallback(int index, CompletableResult<Integer> result) {
        this.index = index;
        this.result = result;
    }

    @Override
    public final void onMetadata(RenderSession stream, long timestamp, CaptureResultWrapper result) {
        Intrinsics.checkNotNullParameter(stream, "");
        Intrinsics.checkNotNullParameter(result, "");
        CaptureResultMetadata stateMetadata = result.getMetadata();
        CaptureResult.Key<Integer> stateKey = CaptureResult.CONTROL_AE_STATE;
        Intrinsics.checkNotNullExpressionValue(stateKey, "");
        Number state = (Integer) stateMetadata.get(stateKey);
        CaptureResultMetadata compensationMetadata = result.getMetadata();
        CaptureResult.Key<Integer> compensationKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        Intrinsics.checkNotNullExpressionValue(compensationKey, "");
        Number compensation = (Integer) compensationMetadata.get(compensationKey);
        // When both values are present, completion needs one of the listed AE states and a
        // matching index. Any other state is ignored, and the listener keeps waiting for a later
        // frame.
        if (state != null && compensation != null) {
            int aeState = state.intValue();
            // AE state converged, locked or flash required
            if (aeState == 2 || aeState == 3 || aeState == 4) {
                int expected = this.index;
                if (compensation.intValue() == expected) {
                    // Completes with the stored index, which equals the reported value at this
                    // point. The listener stays registered until it is removed, so later matching
                    // frames call complete again.
                    this.result.complete(this.index);
                    return;
                }
            }
        } else if (compensation != null) {
            int expected = this.index;
            if (compensation.intValue() == expected) {
                this.result.complete(this.index);
            }
        }

    }
}
