/*
 * Implements Transport.EventSink with empty callbacks. shouldRetry always returns false, so this
 * sink declines a retry for every result.
 */
package app.fetch;

/**
 * The class is public and not final, so a subclass can override just the callbacks it needs.
 */
public class DefaultEventSink implements Transport.EventSink {
    @Override
    public void onRequest(String str, Transport.TransferCallback transferCallback, long j) {
    }

    @Override
    public void onFlag(boolean z) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void onProgress(Event2 event, String str, int i) {
    }

    @Override
    public void onComplete(Event2 event) {
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public boolean shouldRetry(Event2 event) {
        return false;
    }
}
