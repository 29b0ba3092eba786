/*
 * Adapts a two-argument callback into a no-argument function: each call reports false with a null
 * second argument and then returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanFalseInvoker implements Function0 {
    private Function2 callback;

    public BooleanFalseInvoker(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(false, null);
        return Unit.INSTANCE;
    }
}
