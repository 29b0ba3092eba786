/*
 * Click handler that sends the TicketEvent.PreviousClicked singleton to onEvent each time it runs,
 * then returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviousClickAction implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(TicketEvent.PreviousClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public PreviousClickAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
