/*
 * Static helpers over camera2 capture APIs: one forwards a readout-started event to a capture
 * callback, the other writes a settings-override entry into a map of capture-request keys. The
 * single instance holds no state.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.Map;

public final class CameraCaptureHelper {
    public static final CameraCaptureHelper instance = new CameraCaptureHelper();

    private CameraCaptureHelper() {
    }

    public static final void notifyReadoutStarted(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        Intrinsics.checkNotNullParameter(captureCallback, "");
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "");
        Intrinsics.checkNotNullParameter(captureRequest, "");
        captureCallback.onReadoutStarted(cameraCaptureSession, captureRequest, timestamp, frameNumber);
    }

    public static final void enableSettingsOverride(Map<CaptureRequest.Key<?>, Object> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // The value 1 is stored as given under CONTROL_SETTINGS_OVERRIDE, replacing any earlier
        // value for that key.
        map.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
    }
}
