/*
 * Wraps a Function0 so that invoking it runs the callback, discards the callback's result and
 * returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    private Function0 callback;
    public InvokeDelegate(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
