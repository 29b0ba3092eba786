/*
 * Click handler that takes no input: each invoke passes onStatusSelected a new
 * TicketListEvent.RegisteredTicketClicked built from TicketState.Open.get(), then returns
 * Unit.INSTANCE. It matches InProgressStatusClickAction apart from that state.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenStatusClickAction implements Function0 {
    private Function1 onStatusSelected;

    @Override
    public final Object invoke() {
        onStatusSelected.invoke(new TicketListEvent.RegisteredTicketClicked(TicketState.Open.get()));
        return Unit.INSTANCE;
    }

    public OpenStatusClickAction(Function1 onStatusSelected) {
        this.onStatusSelected = onStatusSelected;
    }
}
