/*
 * A no-argument callback that sends the RetryClicked singleton to the stored event consumer.
 * TicketStatusEventHandler turns that event into a retry call on the view model.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryClickAction implements Function0 {

    private Function1 onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(TicketListEvent.RetryClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public RetryClickAction(Function1 onEventConsumer) {
        this.onEvent = onEventConsumer;
    }
}
