package app.fetch;

import android.util.Range;
import android.util.Rational;

/**
 * Exposes aspect ratio, FPS range, support flag, session opening and error reporting.
 */
public interface CameraCapability {
    Rational getAspectRatio();
    PendingResult<Integer> openSession(int sessionId, CaptureRequestBuilder testBuilder, boolean flag);
    Range<Integer> getFpsRange();
    void onError(Throwable throwable);
    boolean isSupported();
}
