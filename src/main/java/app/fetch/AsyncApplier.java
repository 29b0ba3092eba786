/*
 * Declares a lifecycle component that applies a capture request builder asynchronously and has its
 * own callback, reset and dispose. The static helper works out the merge flag from a bit mask and
 * then forwards to applyAsync.
 */
package app.fetch;

public interface AsyncApplier extends Components.Lifecycle {
    static PendingResult applyAsyncDefault(AsyncApplier asyncApplier, CaptureRequestBuilder captureRequestBuilder, boolean shouldMerge, int mask, Object marker) {
        // A non-null marker is rejected before any other work is done.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyAsync");
        }
        // Bit value 2 forces merging. For example, mask 2 or 3 yields true whatever shouldMerge
        // was, while mask 1 keeps the caller's value.
        if ((mask & 2) != 0) {
            shouldMerge = true;
        }
        return asyncApplier.applyAsync(captureRequestBuilder, shouldMerge);
    }

    void dispose();

    void setCallback(Listener2 callback);

    Listener2 getCallback();

    void reset();

    PendingResult<Void> applyAsync(CaptureRequestBuilder captureRequestBuilder, boolean shouldMerge);
}
