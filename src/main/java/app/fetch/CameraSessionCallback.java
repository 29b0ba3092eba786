package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

/**
 * Forwards each platform session callback to the StateCallback and to the optional
 * SessionListener. All callbacks for this object share one CaptureSessionWrapper.
 */
public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    private final SessionContext sessionContext;
    private final CaptureSessionWrapper.StateCallback callback;
    private final CameraErrorListener cameraInfo;
    private final CameraInterop.SessionListener listener;
    private final Handler handler;
    private final AtomicHolder<SessionFinalizer> configHolder;
    private final AtomicHolder<CaptureSessionWrapper> sessionHolder;

    /**
     * listener may be null and is checked before every use.
     */
    public CameraSessionCallback(SessionContext sessionContext, CaptureSessionWrapper.StateCallback callback, SessionFinalizer config, CameraErrorListener cameraInfo, CameraInterop.SessionListener listener, Handler handler) {
        super();
        Intrinsics.checkNotNullParameter(sessionContext, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(cameraInfo, "");
        Intrinsics.checkNotNullParameter(handler, "");
        this.sessionContext = sessionContext;
        this.callback = callback;
        this.cameraInfo = cameraInfo;
        this.listener = listener;
        this.handler = handler;
        EmptyJob emptyJob = EmptyJob.Default.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyJob, "");
        // The finalizer is taken out with getAndSet(null), so only the first of configured,
        // configure-failed or closed runs it.
        this.configHolder = new AtomicHolder<>(config, emptyJob);
        EmptyJob emptyJob2 = EmptyJob.Default.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyJob2, "");
        // Starts empty; resolveSession stores the wrapper on the first callback.
        this.sessionHolder = new AtomicHolder<>(null, emptyJob2);
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        CaptureSessionWrapper cameraSession = resolveSession(session, cameraInfo);
        callback.onConfigured(cameraSession);
        // Runs after the callback has seen the configured session. Later callbacks find null and
        // skip the finalizer.
        SessionFinalizer config = configHolder.getAndSet(null);
        if (config != null) {
            config.onFinalized();
        }
        CameraInterop.SessionListener listener = this.listener;
        if (listener != null) {
            // The listener is told last and gets the camera id, not the session.
            String sessionId = sessionContext.getCameraId();
            cameraSession.getSession();
            listener.onConfigured(sessionId);
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        CaptureSessionWrapper cameraSession = resolveSession(session, cameraInfo);
        // The callback hears of the failure before the finalizer runs.
        callback.onConfigureFailed(cameraSession);
        SessionFinalizer config = configHolder.getAndSet(null);
        if (config != null) {
            config.onFinalized();
        }
        // This runs on every failed configure and every close. The finalizer above runs at most
        // once.
        callback.onSessionFinalized();
        CameraInterop.SessionListener listener = this.listener;
        if (listener != null) {
            String sessionId = sessionContext.getCameraId();
            cameraSession.getSession();
            listener.onConfigureFailed(sessionId);
        }
    }

    @Override
    public final void onReady(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        // Once a wrapper is stored, every resolveSession call returns it, so the callback and the
        // listener see the same object.
        CaptureSessionWrapper cameraSession = resolveSession(session, cameraInfo);
        callback.onReady(resolveSession(session, cameraInfo));
        CameraInterop.SessionListener listener = this.listener;
        if (listener != null) {
            String sessionId = sessionContext.getCameraId();
            cameraSession.getSession();
            listener.onReady(sessionId);
        }
    }

    @Override
    public final void onActive(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        CaptureSessionWrapper cameraSession = resolveSession(session, cameraInfo);
        callback.onActive(resolveSession(session, cameraInfo));
        CameraInterop.SessionListener listener = this.listener;
        if (listener != null) {
            String sessionId = sessionContext.getCameraId();
            cameraSession.getSession();
            listener.onActive(sessionId);
        }
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        CaptureSessionWrapper cameraSession = resolveSession(session, cameraInfo);
        callback.onClosed(resolveSession(session, cameraInfo));
        // Closing finishes the session in the same order as a failed configure: finalizer first,
        // then onSessionFinalized.
        SessionFinalizer config = configHolder.getAndSet(null);
        if (config != null) {
            config.onFinalized();
        }
        callback.onSessionFinalized();
        CameraInterop.SessionListener listener = this.listener;
        if (listener != null) {
            String sessionId = sessionContext.getCameraId();
            cameraSession.getSession();
            listener.onClosed(sessionId);
        }
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        CaptureSessionWrapper cameraSession = resolveSession(session, cameraInfo);
        callback.onCaptureQueueEmpty(resolveSession(session, cameraInfo));
        CameraInterop.SessionListener listener = this.listener;
        if (listener != null) {
            String sessionId = sessionContext.getCameraId();
            cameraSession.getSession();
            listener.onCaptureQueueEmpty(sessionId);
        }
    }

    /**
     * High-speed sessions get a HighSpeedCaptureSession and all others a CaptureSessionBase. Once
     * a wrapper is stored, the session argument is ignored, so a later session reuses the first
     * wrapper.
     */
    private final CaptureSessionWrapper resolveSession(CameraCaptureSession session, CameraErrorListener info) {
        CaptureSessionWrapper value = sessionHolder.value;
        if (value != null) {
            return value;
        }
        CaptureSessionWrapper created;
        if (session instanceof CameraConstrainedHighSpeedCaptureSession) {
            SessionContext context = sessionContext;
            CameraConstrainedHighSpeedCaptureSession session1 = (CameraConstrainedHighSpeedCaptureSession) session;
            Handler handler = this.handler;
            created = new HighSpeedCaptureSession(context, session1, info, handler);
        } else {
            created = new CaptureSessionBase(sessionContext, session, info, handler);
        }
        AtomicHolder<CaptureSessionWrapper> holder = sessionHolder;
        // Another callback may have created the wrapper first; that one wins.
        if (holder.compareAndSet(null, created)) {
            return created;
        }
        // The compareAndSet from null just failed, and nothing resets the holder, so this value is
        // non-null.
        Object value1 = holder.value;
        Intrinsics.checkNotNull(value1);
        return (CaptureSessionWrapper) value1;
    }
}
