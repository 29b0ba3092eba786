/*
 * Retry callback handed to the progress bar in SubjectInfoContent's loading or failure branch;
 * each call sends SubjectInfoEvent.OnRetryClicked to the captured onEvent.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryEventAction implements Function0 {
    private Function1 $onEvent;

    public RetryEventAction(Function1 onEvent) {
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(SubjectInfoEvent.OnRetryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
