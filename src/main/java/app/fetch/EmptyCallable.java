/*
 * A stateless singleton Callable whose call reads InitMarker.value and then always returns null.
 */
package app.fetch;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    private EmptyCallable() {
    }

    @Override
    public final Object call() {
        int marker = InitMarker.value;
        return null;
    }
}
