package app.fetch;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;

/**
 * Each call sends a new RegisteredTicketClicked event carrying TicketState.InProgress.get() to
 * onStatusSelected.
 */
public final class InProgressStatusClickAction implements uvi {
    private uvm onStatusSelected;

    @Override
    public final Object invoke() {
        onStatusSelected.invoke(new TicketListEvent.RegisteredTicketClicked(TicketState.InProgress.get()));
        return uql.INSTANCE;
    }

    public InProgressStatusClickAction(uvm onStatusSelected) {
        this.onStatusSelected = onStatusSelected;
    }
}
