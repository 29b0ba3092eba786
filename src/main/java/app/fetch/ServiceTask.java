package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Runs a call on the measurement client; falls back when the host is shut down or the call fails.
 */
abstract class ServiceTask implements Runnable {
    final ActivityHost service;
    final long callTime;
    final long elapsedTime;
    final boolean logErrors;

    ServiceTask(ActivityHost service, boolean logErrors) {
        Objects.requireNonNull(service);
        this.service = service;
        this.callTime = service.clock.getCallTime();
        this.elapsedTime = service.clock.getElapsedTime();
        this.logErrors = logErrors;
    }

    @Override
    public final void run() {
        if (service.isShutdown() != false) {
            onFallback();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            service.handleFailure(e, false, logErrors);
            onFallback();
        }
    }

    abstract void execute() throws RemoteException;

    protected void onFallback() {
    }
}
