/*
 * A no-argument callback that sends a RegisteredTicketClicked event to the stored event consumer
 * and returns Unit. The event's status is the value returned by TicketState.Close.get().
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegisteredTicketCloseAction implements Function0 {

    private Function1 onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new TicketListEvent.RegisteredTicketClicked(TicketState.Close.get()));
        return Unit.INSTANCE;
    }

    public RegisteredTicketCloseAction(Function1 onEventConsumer) {
        this.onEvent = onEventConsumer;
    }
}
