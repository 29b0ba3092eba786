/*
 * Result listener that removes its pending result from the registry's pending-results collection
 * as soon as any status arrives; the status value itself is ignored.
 */
package app.fetch;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

final class PendingResultRemover implements ResultCallbacks.Listener {
    final BasePendingResult result;
    final ResultRegistry client;

    PendingResultRemover(ResultRegistry client, BasePendingResult result) {
        this.result = result;
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public final void onResult(Status status) {
        this.client.getPendingResults().remove(this.result);
    }
}
