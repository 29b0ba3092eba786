/*
 * Wraps a no-argument function, calling it and discarding its result so the wrapper always returns
 * Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgDelegate implements Function0 {
    private Function0 delegate;

    public NoArgDelegate(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        delegate.invoke();
        return Unit.INSTANCE;
    }
}
