/*
 * A no-argument callback that, each time it runs, sends the AddTicketClicked singleton event to
 * the consumer given at construction and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddTicketAction implements Function0 {

    private Function1 onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(TicketListEvent.AddTicketClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public AddTicketAction(Function1 onEventConsumer) {
        this.onEvent = onEventConsumer;
    }
}
