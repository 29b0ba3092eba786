/*
 * Iterable resource whose release just calls close, so either call ends it.
 */
package app.fetch;

import java.io.Closeable;

public interface CloseableIterable<T> extends Iterable<T>, Releasable, Closeable {
    @Override
    void close();

    @Override
    default void release() {
        this.close();
    }
}
