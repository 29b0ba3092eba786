package app.fetch;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;

/**
 * Each call sends a new RegisteredTicketClicked event carrying TicketState.Open.get() to
 * onStatusSelected.
 */
public final class OpenStatusClickAction implements uvi {
    private uvm onStatusSelected;

    @Override
    public final Object invoke() {
        onStatusSelected.invoke(new TicketListEvent.RegisteredTicketClicked(TicketState.Open.get()));
        return uql.INSTANCE;
    }

    public OpenStatusClickAction(uvm onStatusSelected) {
        this.onStatusSelected = onStatusSelected;
    }
}
