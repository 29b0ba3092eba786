/*
 * Zero-argument click callback that forwards the single ViewEvent.OnRetryClicked instance to the
 * wrapped action callback and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryClickHandler implements Function0 {
    private Function1 onRetry;

    @Override
    public final Object invoke() {
        onRetry.invoke(ViewEvent.OnRetryClicked.instance);
        return Unit.INSTANCE;
    }

    public RetryClickHandler(Function1 onRetry) {
        this.onRetry = onRetry;
    }
}
