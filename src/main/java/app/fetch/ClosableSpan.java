/*
 * Narrows Closeable.close so that callers do not have to handle a checked IOException.
 */
package app.fetch;

import java.io.Closeable;

public interface ClosableSpan extends Closeable {
    @Override
    void close();
}
