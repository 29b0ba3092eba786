/*
 * Writes a flash strength level into a map of camera capture request settings, under the
 * platform's FLASH_STRENGTH_LEVEL key.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

public final class CameraFlashHelper {
    public static final CameraFlashHelper INSTANCE = new CameraFlashHelper();

    private CameraFlashHelper() {
    }

    /**
     * The level is boxed and stored as given, with no range check, and it replaces any earlier
     * value for that key. A null map fails the Kotlin null check.
     */
    public static final void setFlashStrength(Map<CaptureRequest.Key<?>, Object> captureRequestMap, int level) {
        Intrinsics.checkNotNullParameter(captureRequestMap, "");
        captureRequestMap.put(CaptureRequest.FLASH_STRENGTH_LEVEL, Integer.valueOf(level));
    }
}
