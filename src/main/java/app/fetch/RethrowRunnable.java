/*
 * Runnable that throws the stored ExecutionException's cause, wrapped in a RuntimeException, on
 * whichever thread runs it.
 */
package app.fetch;

import java.util.concurrent.ExecutionException;

final class RethrowRunnable implements Runnable {

    private final ExecutionException exception;

    @Override
    public void run() {
        throw new RuntimeException(this.exception.getCause());
    }

    RethrowRunnable(ExecutionException executionException) {
        this.exception = executionException;
    }
}
