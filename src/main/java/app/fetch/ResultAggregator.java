/*
 * Counts down per-key connection results and completes one task when the count reaches zero: with
 * an AggregateException over all results if any failed, otherwise with the map of messages.
 */
package app.fetch;

import java.util.Set;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.ApiKey;

public final class ResultAggregator {
    private CallbackMap results;
    private CallbackMap messages;
    private TaskCompletionSource callback;
    private boolean hasFailure;
    private int remaining;

    public final Set getKeys() {
        return this.results.keySet();
    }

    public final void recordResult(ApiKey key, ConnectionResult result, String message) {
        this.results.put(key, result);
        this.messages.put(key, message);
        // Each call decrements the count, even for a key that is already recorded, and that key's
        // map entries are overwritten; for example, remaining 2 with one success and then one
        // failure ends in setException.
        --this.remaining;
        if (!result.isSuccess()) {
            this.hasFailure = true;
        }

        if (this.remaining == 0) {
            if (this.hasFailure) {
                AggregateException exception = new AggregateException(this.results);
                this.callback.setException(exception);
            } else {
                this.callback.setResult(this.messages);
            }
        }

    }
}
