/*
 * Zero-argument callback that sends the clear-search action singleton to the onEvent callback
 * given at construction, then returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSearchAction implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(AccountListAction.ClearSearchAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClearSearchAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
