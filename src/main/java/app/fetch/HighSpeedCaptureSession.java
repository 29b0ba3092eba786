package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Trace;

import java.util.List;
import java.util.Objects;

/**
 * Capture session wrapper around a constrained high-speed capture session,
 * adding creation of high-speed request lists.
 */
public final class HighSpeedCaptureSession extends CaptureSessionBase implements HighSpeedSessionApi {

    /**
     * The same object given to the base constructor, kept with its concrete type for the
     * high-speed calls below.
     */
    private final CameraConstrainedHighSpeedCaptureSession session;

    /**
     * Creates a high-speed capture session wrapper.
     * 
     * @param context Session context passed to the base session
     * @param underlying The underlying constrained high-speed capture session
     * @param tap Listener passed to the base session
     * @param tracker Handler passed to the base session
     */
    public HighSpeedCaptureSession(SessionContext context, 
                                   CameraConstrainedHighSpeedCaptureSession underlying,
                                   SessionListener tap, 
                                   Handler tracker) {
        super(context, underlying, tap, tracker);
        session = underlying;
    }

    /**
     * Returns the platform's request list, or null when the platform call throws
     * IllegalStateException, IllegalArgumentException or UnsupportedOperationException, so callers
     * must handle null.
     */
    @Override
    public List<CaptureRequest> createHighSpeedRequests(CaptureRequest request)
            throws CameraAccessException {
        Intrinsics.checkNotNullParameter(request, "");
        try {
            // The trace section is ended in finally so it closes even when the platform call
            // throws.
            try {
                Trace.beginSection("CXCP#createHighSpeedRequestList");
                return session.createHighSpeedRequestList(request);
            } finally {
                Trace.endSection();
            }
        } catch (IllegalStateException unused) {
            if (DebugFlags.isEnabled()) {
                Objects.toString(getSessionInfo());
            }
            return null;
        } catch (IllegalArgumentException unused2) {
            if (DebugFlags.isEnabled()) {
                Objects.toString(getSessionInfo());
            }
            return null;
        } catch (UnsupportedOperationException unused3) {
            if (DebugFlags.isEnabled()) {
                Objects.toString(getSessionInfo());
            }
            return null;
        }
    }

    /**
     * Hands out the high-speed session only for its exact class key; every other key goes to the
     * base session.
     */
    @Override
    public <T> T unwrap(ClassKey<T> token) {
        Intrinsics.checkNotNullParameter(token, "");
        if (Intrinsics.areEqual(token, Reflection.getOrCreateKotlinClass(CameraConstrainedHighSpeedCaptureSession.class))) {
            return (T) session;
        }
        return super.unwrap(token);
    }
}
