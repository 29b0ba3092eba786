/*
 * Failures fall back to ServiceTask's empty default, so the caller's runnable is not run when the
 * host is shut down or the call throws.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Asks the measurement client to retrieve and upload batches.
 */
final class RetrieveAndUploadBatchesTask extends ServiceTask {
    final Runnable task;
    final ActivityHost host;

    RetrieveAndUploadBatchesTask(ActivityHost host, Runnable runnable) {
        super(host, true);
        this.task = runnable;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        // The caller's runnable is wrapped in UploadCompletionRunnable, whose onFallback runs it.
        TrackerProvider.get(host.getMeasurementClient())
                .retrieveAndUploadBatches(new UploadCompletionRunnable(this, task));
    }
}
