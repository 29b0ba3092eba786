/*
 * Forwards a lost-buffer report to a CameraCaptureSession.CaptureCallback through a static helper,
 * after checking that the callback, session, request and surface are non-null.
 */
package app.fetch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureCallbacks {
    /**
     * Single shared instance. The private constructor prevents others, although the static method
     * does not need an instance.
     */
    public static final CameraCaptureCallbacks INSTANCE = new CameraCaptureCallbacks();

    private CameraCaptureCallbacks() {
    }

    /**
     * A null argument makes checkNotNullParameter throw before the callback runs. frameNumber is
     * passed through unchanged.
     */
    public static final void onCaptureBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
        Intrinsics.checkNotNullParameter(captureCallback, "");
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "");
        Intrinsics.checkNotNullParameter(captureRequest, "");
        Intrinsics.checkNotNullParameter(surface, "");
        captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, frameNumber);
    }
}
