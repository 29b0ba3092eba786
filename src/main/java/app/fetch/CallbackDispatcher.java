/*
 * Fans capture events out to registered listeners, each on the Executor it was registered with.
 * Adding and removing listeners change a LinkedHashMap under its own lock and then publish a fresh
 * copy into a volatile snapshot. Every event method reads only that snapshot, so dispatch takes no
 * lock and sees one consistent listener set even while registrations change. Dispatch is
 * asynchronous: each method queues one task per listener and returns, and tasks on different
 * executors run in no fixed order relative to each other.
 */
package app.fetch;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.collections.MapsKt;

public final class CallbackDispatcher implements CameraRequest.CaptureListener {
  /**
   * Holds the registrations and also serves as the lock; it is read and written only inside
   * synchronized blocks, never by dispatch.
   */
  private final Map<CameraRequest.CaptureListener, Executor> listeners = (Map) new LinkedHashMap<>();
  /**
   * Volatile so event threads see the latest published copy; it starts empty, so events that
   * arrive before any registration reach no one.
   */
  private volatile Map<CameraRequest.CaptureListener, ? extends Executor> snapshot = MapsKt.emptyMap();

  @Injectable
  public CallbackDispatcher() {
  }

  public final void addListener(final CameraRequest.CaptureListener listener, final Executor executor) {
    BoundsMessages.checkNotNullParameter(listener, "");
    BoundsMessages.checkNotNullParameter(executor, "");
    // A listener that is already registered is rejected with IllegalStateException rather than
    // having its executor replaced; the check reads the published snapshot, not the locked map.
    if (snapshot.containsKey(listener)) {
      throw new IllegalStateException(listener + " was already registered!");
    }
    synchronized (listeners) {
      listeners.put(listener, executor);
      // The copy is rebuilt after each change, so no iterating thread ever holds the mutable map.
      snapshot = MapsKt.toMap(listeners);
      UnitValue result = UnitValue.INSTANCE;
    }
  }

  public final void removeListener(final CameraRequest.CaptureListener listener) {
    BoundsMessages.checkNotNullParameter(listener, "");
    synchronized (listeners) {
      // Removing a listener that is not registered changes nothing but still republishes; tasks
      // already queued on the listener's executor still run afterwards.
      listeners.remove(listener);
      snapshot = MapsKt.toMap(listeners);
      UnitValue result = UnitValue.INSTANCE;
    }
  }

  @Override
  public final void onRequestCreated(final CameraRequest request) {
        // Only object arguments are null-checked; a null here throws before any listener is
        // queued.
        BoundsMessages.checkNotNullParameter(request, "");

        // The volatile field is read once when the loop starts, so a listener added or removed
        // during this loop does not affect this event.
        for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
            final CameraRequest.CaptureListener listener = entry.getKey();
            final Executor executor = entry.getValue();
            // The callback runs wherever the executor puts it; with a direct executor such as
            // Runnable::run it runs inline on the caller's thread before the next listener is
            // queued.
            executor.execute(() -> listener.onRequestCreated(request));
        }
    }

  @Override
  public final void onReadout(
      final RenderSession session, final long timestamp, final int frameNumber, final int offset) {
    // The timestamp, frame number and offset are primitives that the lambda captures by value, so
    // each listener sees the values as they were at call time.
    BoundsMessages.checkNotNullParameter(session, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onReadout(session, timestamp, frameNumber, offset);
      });
    }
  }

  @Override
  public final void onMetadata(
      final RenderSession session,
      final long timestamp,
      final CaptureResultWrapper captureResult) {
    // Both the session and the result wrapper must be non-null; the same objects are shared with
    // every listener, not copied per listener.
    BoundsMessages.checkNotNullParameter(session, "");
    BoundsMessages.checkNotNullParameter(captureResult, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onMetadata(session, timestamp, captureResult);
      });
    }
  }

  @Override
  public final void onPartialResult(
      final RenderSession session, final long timestamp, final StatefulSource result) {
    // Same pattern as the other events: check the arguments, then queue one task per snapshot
    // entry.
    BoundsMessages.checkNotNullParameter(session, "");
    BoundsMessages.checkNotNullParameter(result, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onPartialResult(session, timestamp, result);
      });
    }
  }

  @Override
  public final void onShutter(
      final RenderSession session, final long timestamp, final CaptureResultMetadata metadata) {
    // The metadata object is checked here once, and every listener then receives that same
    // reference.
    BoundsMessages.checkNotNullParameter(session, "");
    BoundsMessages.checkNotNullParameter(metadata, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onShutter(session, timestamp, metadata);
      });
    }
  }

  @Override
  public final void onCaptureStarted(final RenderSession session) {
        // One task is queued per listener, so N listeners produce N executor submissions for each
        // call.
        BoundsMessages.checkNotNullParameter(session, "");

        for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
            final CameraRequest.CaptureListener listener = entry.getKey();
            final Executor executor = entry.getValue();
            executor.execute(() -> listener.onCaptureStarted(session));
        }
    }

  @Override
  public final void onSequenceStarted(final RenderSession session, final long sequenceId) {
    // The sequence id is passed through unchanged; it is neither checked nor interpreted here.
    BoundsMessages.checkNotNullParameter(session, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onSequenceStarted(session, sequenceId);
      });
    }
  }

  @Override
  public final void onSequenceAborted(final RenderSession session) {
        // An exception thrown by a listener surfaces on its executor's thread, not here, because
        // execution is deferred.
        BoundsMessages.checkNotNullParameter(session, "");

        for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
            final CameraRequest.CaptureListener listener = entry.getKey();
            final Executor executor = entry.getValue();
            executor.execute(() -> listener.onSequenceAborted(session));
        }
    }

  @Override
  public final void onSequenceCompleted(final RenderSession session) {
        // With an empty snapshot this returns after the null check and queues nothing.
        BoundsMessages.checkNotNullParameter(session, "");

        for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
            final CameraRequest.CaptureListener listener = entry.getKey();
            final Executor executor = entry.getValue();
            executor.execute(() -> listener.onSequenceCompleted(session));
        }
    }

  @Override
  public final void onFrameAvailable(
      final RenderSession session, final long sequenceId, final long frameNumber) {
    // Only the session is checked; both long arguments are captured as they are.
    BoundsMessages.checkNotNullParameter(session, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onFrameAvailable(session, sequenceId, frameNumber);
      });
    }
  }

  @Override
  public final void onPhotoResult(
      final RenderSession session,
      final long timestamp,
      final CaptureResultWrapper result) {
    // The same result wrapper reference goes to every registered listener.
    BoundsMessages.checkNotNullParameter(session, "");
    BoundsMessages.checkNotNullParameter(result, "");

    for (final Map.Entry<CameraRequest.CaptureListener, ? extends Executor> entry : snapshot.entrySet()) {
      final CameraRequest.CaptureListener listener = entry.getKey();
      final Executor executor = entry.getValue();
      executor.execute(() -> {
                listener.onPhotoResult(session, timestamp, result);
      });
    }
  }
}
