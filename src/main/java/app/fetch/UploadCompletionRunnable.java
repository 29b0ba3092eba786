/*
 * Wraps the caller's runnable for retrieveAndUploadBatches and runs it when onFallback is called.
 * The task reference is only null-checked.
 */
package app.fetch;

import java.util.Objects;

final class UploadCompletionRunnable extends Fallback {
    final Runnable runnable;

    UploadCompletionRunnable(RetrieveAndUploadBatchesTask retrieveAndUploadBatchesTask, Runnable runnable) {
        this.runnable = runnable;
        Objects.requireNonNull(retrieveAndUploadBatchesTask);
    }

    @Override
    public final void onFallback() {
        runnable.run();
    }
}
