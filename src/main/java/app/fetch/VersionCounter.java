/*
 * Atomic integer counter starting at zero; increment wraps from Integer.MAX_VALUE to
 * Integer.MIN_VALUE, as AtomicInteger does.
 */
package app.fetch;

import java.util.concurrent.atomic.AtomicInteger;

public final class VersionCounter {
    private final AtomicInteger version;

    public VersionCounter() {
        this.version = new AtomicInteger();
    }

    public final int getVersion() {
        return this.version.get();
    }

    public final void increment() {
        this.version.incrementAndGet();
    }
}
