/*
 * Adapts an EventRecorder to EventListenerBase by passing each event straight through. Its id is
 * the recorder's identity hash, so stubs wrapping the same recorder report equal ids.
 */
package app.fetch;

import android.os.Bundle;

final class EventListenerStub extends EventListenerBase {
    private final EventRecorder delegate;

    EventListenerStub(EventRecorder recorder) {
        this.delegate = recorder;
    }

    @Override
    public final int getId() {
        return System.identityHashCode(delegate);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        delegate.recordEvent(origin, name, params, timestamp);
    }
}
