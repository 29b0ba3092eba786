/*
 * Adapts a two-argument callback into a one-argument function that reports true with its argument
 * cast to String. A non-String, non-null argument throws ClassCastException.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringResultInvoker implements Function1 {
    private Function2 callback;

    public StringResultInvoker(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object data) {
        callback.invoke(true, (String) data);
        return Unit.INSTANCE;
    }
}
