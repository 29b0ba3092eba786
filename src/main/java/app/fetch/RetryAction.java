/*
 * Zero-argument callback that forwards the retry action singleton to the onEvent callback held
 * since construction, then returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryAction implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(AccountListAction.RetryAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public RetryAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
