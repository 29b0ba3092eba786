/*
 * Thread factory used for the frontend API work. It delegates creation to the JDK default factory
 * and renames every thread.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Creates threads from the default factory and names them "ScionFrontendApi".
 */
final class ScionThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;

    /**
     * The host is only null-checked and not kept.
     */
    ScionThreadFactory(ActivityHost service) {
        Objects.requireNonNull(service);
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // Every thread gets the same fixed name, unlike the default factory's numbered names.
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
