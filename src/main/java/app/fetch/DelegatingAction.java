/*
 * A no-argument callback that runs the wrapped Function0, discards its result and always returns
 * Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    private Function0 delegate;

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }

    public DelegatingAction(Function0 delegate) {
        this.delegate = delegate;
    }
}
