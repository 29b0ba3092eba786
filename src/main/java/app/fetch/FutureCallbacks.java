/*
 * Attaches a direct-executor listener that rethrows a failed future's cause on the main thread.
 */
package app.fetch;

final class FutureCallbacks {
    static void register(ListenableFuture2 listenableFuture2) {
        listenableFuture2.addListener(new PostFailureRunnable(listenableFuture2), ThreadPools.directExecutor());
    }
}
