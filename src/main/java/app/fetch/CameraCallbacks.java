/*
 * Fans camera device and capture session events out to a replaceable list of delegate callbacks.
 * Each of the two nested dispatchers keeps its delegates in a MutableValue that starts as an empty
 * list. updateDelegates copies the matching list from a PlayerEvents object into it, and each
 * event handler then walks the current list in order, forwarding the call. Device events pass the
 * real CameraDevice through. Session events arrive with only a String, so they are forwarded with
 * a StubCaptureSession owned by the SessionCallbacks, and capture-queue-empty events go through
 * the nested QueueEmptyNotifier helper.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CameraCallbacks
{
    /**
     * Dispatcher usable wherever a CameraDevice.StateCallback is expected; it gets its delegates
     * from updateDelegates.
     */
    public final DeviceCallbacks deviceCallbacks = new DeviceCallbacks();
    /**
     * Dispatcher for capture session events; it also gets its delegates from its own
     * updateDelegates.
     */
    public final SessionCallbacks sessionCallbacks = new SessionCallbacks();

    /**
     * Forwards each of its four callbacks (opened, closed, disconnected, error) to every delegate
     * in the current list.
     */
    public static final class DeviceCallbacks extends CameraDevice.StateCallback
    {
        /**
         * Starts as an empty list, so device events that arrive before the first updateDelegates
         * call reach no delegate.
         */
        private MutableValue delegates;
        public final void updateDelegates(PlayerEvents events) {
            Intrinsics.checkNotNullParameter(events, "");
            MutableValue current = delegates;
            List callbacks = events.deviceStateCallbacks;
            Intrinsics.checkNotNullExpressionValue(callbacks, "");
            // toList snapshots the list, so edits to events.deviceStateCallbacks made after this
            // call don't reach the handlers until updateDelegates runs again.
            current.update(CollectionsKt.toList((Iterable)callbacks));
        }

        @Override
        public final void onOpened(CameraDevice camera) {
            Intrinsics.checkNotNullParameter(camera, "");
            // Reads delegates.value at event time, so the list from the latest updateDelegates is
            // used. Delegates are called in list order, and an exception thrown by one stops the
            // rest from being called.
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraDevice.StateCallback)callback).onOpened(camera);
            }
        }

        @Override
        public final void onClosed(CameraDevice camera) {
            Intrinsics.checkNotNullParameter(camera, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraDevice.StateCallback)callback).onClosed(camera);
            }
        }

        @Override
        public final void onDisconnected(CameraDevice camera) {
            Intrinsics.checkNotNullParameter(camera, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraDevice.StateCallback)callback).onDisconnected(camera);
            }
        }

        @Override
        public final void onError(CameraDevice camera, int error) {
            Intrinsics.checkNotNullParameter(camera, "");
            // The error code is passed to each delegate unchanged.
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraDevice.StateCallback)callback).onError(camera, error);
            }
        }

        /**
         * Seeds the MutableValue with an empty list and the shared EmptyJob instance.
         */
        public DeviceCallbacks() {
            List initial = CollectionsKt.emptyList();
            EmptyJob emptyJob = (EmptyJob)EmptyJob.HOLDER.instance;
            Intrinsics.checkNotNullParameter(emptyJob, "");
            delegates = new MutableValue(initial, emptyJob);
        }
    }

    /**
     * Receives session events that carry only a String and turns each into the matching
     * CameraCaptureSession.StateCallback call on every delegate.
     */
    public static final class SessionCallbacks implements CaptureSessionEvents.Listener
    {
        private MutableValue delegates;
        /**
         * The one session object passed to every delegate call, cast to CameraCaptureSession; the
         * incoming String is never forwarded.
         */
        private final StubCaptureSession session;
        public final void updateDelegates(PlayerEvents events) {
            Intrinsics.checkNotNullParameter(events, "");
            MutableValue current = delegates;
            List callbacks = events.sessionStateCallbacks;
            Intrinsics.checkNotNullExpressionValue(callbacks, "");
            // As for device callbacks, the copied list takes effect for events handled after this
            // call.
            current.update(CollectionsKt.toList((Iterable)callbacks));
        }

        @Override
        public final void onConfigured(String event) {
            // The event string is null-checked but not otherwise used, here and in the other
            // session handlers.
            Intrinsics.checkNotNullParameter(event, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraCaptureSession.StateCallback)callback).onConfigured((CameraCaptureSession)session);
            }
        }

        @Override
        public final void onConfigureFailed(String event) {
            Intrinsics.checkNotNullParameter(event, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraCaptureSession.StateCallback)callback).onConfigureFailed((CameraCaptureSession)session);
            }
        }

        @Override
        public final void onReady(String event) {
            Intrinsics.checkNotNullParameter(event, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraCaptureSession.StateCallback)callback).onReady((CameraCaptureSession)session);
            }
        }

        @Override
        public final void onActive(String event) {
            Intrinsics.checkNotNullParameter(event, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraCaptureSession.StateCallback)callback).onActive((CameraCaptureSession)session);
            }
        }

        @Override
        public final void onCaptureQueueEmpty(String event) {
            Intrinsics.checkNotNullParameter(event, "");
            // Delegates to QueueEmptyNotifier, which runs the same in-order loop but calls
            // onCaptureQueueEmpty.
            QueueEmptyNotifier.dispatch((CameraCaptureSession)session, delegates);
        }

        @Override
        public final void onClosed(String event) {
            Intrinsics.checkNotNullParameter(event, "");
            Iterator iterator = ((Iterable)delegates.value).iterator();
            while (iterator.hasNext()) {
                Object callback = iterator.next();
                ((CameraCaptureSession.StateCallback)callback).onClosed((CameraCaptureSession)session);
            }
        }

        /**
         * Creates the session object and an empty delegate list; session events before
         * updateDelegates reach no delegate.
         */
        public SessionCallbacks() {
            session = new StubCaptureSession();
            List initial = CollectionsKt.emptyList();
            EmptyJob emptyJob = (EmptyJob)EmptyJob.HOLDER.instance;
            Intrinsics.checkNotNullParameter(emptyJob, "");
            delegates = new MutableValue(initial, emptyJob);
        }

        /**
         * Static helper that forwards onCaptureQueueEmpty to each delegate held in a MutableValue.
         */
        static final class QueueEmptyNotifier {
            public static final QueueEmptyNotifier INSTANCE = new QueueEmptyNotifier();

            private QueueEmptyNotifier() {
            }

            /**
             * Both arguments are null-checked before callbacks.value is iterated in order.
             */
            public static final void dispatch(CameraCaptureSession session, MutableValue callbacks) {
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(callbacks, "");
                Iterator iterator = ((Iterable)callbacks.value).iterator();
                while (iterator.hasNext()) {
                    Object callback = iterator.next();
                    ((CameraCaptureSession.StateCallback)callback).onCaptureQueueEmpty(session);
                }
            }
        }
    }
}
