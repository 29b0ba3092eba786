/*
 * Turns camera extension session lifecycle events into calls on a callback interface, and wraps
 * the raw session in one shared handle. On each of the three events, getOrCreateSession supplies
 * the handle, the callback receives it, and the held session request is dropped. The optional
 * listener then gets the config id. Configured only drops the request, while failed and closed
 * also call onReleased. Two atomic slots hold the shared state: the pending request, which is
 * taken once, and the handle, which is stored once.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraExtensionSession;

import java.util.concurrent.Executor;

public final class CameraExtensionStateCallback extends CameraExtensionSession.StateCallback {

    private final SessionContext config;
    private final ExtensionSessionHandle.Callback callback;
    private final Executor executor;
    private final SessionEvents.Listener listener;
    private final CameraDeviceHandle device;
    /**
     * Holds the pending session request until the first lifecycle event swaps it out for null.
     */
    private final AtomicSlot<SessionRequest> sessionHolder;
    /**
     * Starts empty and is filled by the first handle that getOrCreateSession builds.
     */
    private final AtomicSlot<ExtensionSessionHandle> stateHolder;

    public CameraExtensionStateCallback(
            SessionContext config,
            ExtensionSessionHandle.Callback callback,
            SessionRequest session,
            CameraDeviceHandle device,
            SessionEvents.Listener logger,
            Executor executor) {
        super();
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(device, "");
        Intrinsics.checkNotNullParameter(executor, "");
        this.config = config;
        this.callback = callback;
        this.device = device;
        this.listener = logger;
        this.executor = executor;
        // Both slots get the same shared EmptyJob instance as their second constructor argument.
        EmptyJob sessionTrace = (EmptyJob) EmptyJob.Holder.instance;
        Intrinsics.checkNotNullParameter(sessionTrace, "");
        this.sessionHolder = new AtomicSlot<>(session, sessionTrace);
        EmptyJob stateTrace = (EmptyJob) EmptyJob.Holder.instance;
        Intrinsics.checkNotNullParameter(stateTrace, "");
        this.stateHolder = new AtomicSlot<>(null, stateTrace);
    }

    @Override
    public final void onConfigured(CameraExtensionSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        // The callback receives the handle before the pending request is dropped.
        ExtensionSessionHandle handle = this.getOrCreateSession(session, this.device);
        this.callback.onReady(handle);
        // Unlike the failure and close paths, this path does not call onReleased on the callback.
        this.closeSessionQuietly();
        if (this.listener != null) {
            String id = this.config.id();
            handle.describe();
            this.listener.onSessionConfigured(id);
        }

    }

    @Override
    public final void onConfigureFailed(CameraExtensionSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        ExtensionSessionHandle handle = this.getOrCreateSession(session, this.device);
        this.callback.onFailed(handle);
        // On failure, onFailed runs first, then the request is dropped and onReleased follows.
        this.releaseSession();
        if (this.listener != null) {
            String id = this.config.id();
            handle.describe();
            this.listener.onSessionConfigureFailed(id);
        }

    }

    @Override
    public final void onClosed(CameraExtensionSession session) {
        Intrinsics.checkNotNullParameter(session, "");
        ExtensionSessionHandle handle = this.getOrCreateSession(session, this.device);
        // This second lookup returns the handle already stored by the first, because the slot is
        // now filled.
        this.callback.onClosed(this.getOrCreateSession(session, this.device));
        this.releaseSession();
        if (this.listener != null) {
            String id = this.config.id();
            handle.describe();
            this.listener.onSessionClosed(id);
        }

    }

    // The first handle stored wins; later calls reuse it.
    private final ExtensionSessionHandle getOrCreateSession(CameraExtensionSession session, CameraDeviceHandle device) {
        ExtensionSessionHandle existing = (ExtensionSessionHandle) this.stateHolder.value;
        if (existing != null) {
            return existing;
        } else {
            ExtensionSessionHandle createdSession = this.createSession(session, device);
            // Two threads may each build a handle. compareAndSet lets only the first one store its
            // handle, and the other thread returns that stored handle and discards its own.
            if (this.stateHolder.compareAndSet((ExtensionSessionHandle) null, createdSession)) {
                return createdSession;
            }
            Object current = this.stateHolder.value;
            // Cannot be null here, because a failed compareAndSet means another handle is already
            // stored.
            Intrinsics.checkNotNull(current);
            return (ExtensionSessionHandle) current;
        }
    }

    /**
     * Called only from getOrCreateSession when no handle is stored yet. It pairs the raw session
     * with the shared config, device and executor.
     */
    private final ExtensionSessionHandle createSession(CameraExtensionSession session, CameraDeviceHandle device) {
        return (ExtensionSessionHandle) (new DefaultExtensionSessionHandle(this.config, session, device, this.executor));
    }

    /**
     * Drops the pending request, then notifies the callback. The failure and close paths both use
     * it.
     */
    private final void releaseSession() {
        this.closeSessionQuietly();
        this.callback.onReleased();
    }

    private final void closeSessionQuietly() {
        // Swapping in null means a second call finds nothing, so release runs at most once per
        // instance.
        SessionRequest session = (SessionRequest) this.sessionHolder.getAndSet((SessionRequest) null);
        if (session != null) {
            session.release();
        }

    }
}
