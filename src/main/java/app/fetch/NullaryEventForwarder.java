/*
 * Each invoke sends the ViewEvent.OnLoadNextItems instance to onEvent and returns Unit, letting a
 * no-argument callback request the next items.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullaryEventForwarder implements Function0 {
    private Function1 onEvent;

    public NullaryEventForwarder(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override

    public final Object invoke() {
        this.onEvent.invoke(ViewEvent.OnLoadNextItems.instance);
        return Unit.INSTANCE;
    }
}
