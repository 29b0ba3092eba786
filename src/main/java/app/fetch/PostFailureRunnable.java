/*
 * Listener that inspects a finished future and, when it failed with an ExecutionException, posts a
 * RethrowRunnable to the main thread handler so the failure shows up there; success does nothing.
 */
package app.fetch;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.Futures;

final class PostFailureRunnable implements Runnable {
    private final ListenableFuture2 future;

    @Override
    public void run() {
        ListenableFuture2 listenableFuture2 = this.future;
        try {
            Futures.getDone((Future) listenableFuture2);
        } catch (ExecutionException e) {
            RethrowRunnable rethrowRunnable = new RethrowRunnable(e);
            MainThread.getHandler().post(rethrowRunnable);
        }
    }

    PostFailureRunnable(ListenableFuture2 listenableFuture2) {
        this.future = listenableFuture2;
    }
}
