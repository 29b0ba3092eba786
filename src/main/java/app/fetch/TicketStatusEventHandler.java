/*
 * Routes a TicketListEvent to one of three handlers. AddTicketClicked runs the close callback,
 * RegisteredTicketClicked passes its status boxed as an Integer to the status callback, and
 * RetryClicked calls retry on the overall-status view model.
 */
package app.fetch;

import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketOverallStatusViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TicketStatusEventHandler implements Function1 {

    private Function0 onClose;
    private Function1 onEvent;
    private TicketOverallStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Function0 function0 = this.onClose;
        Function1 function1 = this.onEvent;
        TicketOverallStatusViewModel overallStatusViewModel = this.viewModel;
        TicketListEvent event = (TicketListEvent) obj;
        // A null event fails this check before any callback runs.
        Intrinsics.checkNotNullParameter(event, "");

        if (event instanceof TicketListEvent.AddTicketClicked) {
            function0.invoke();
        } else if (event instanceof TicketListEvent.RegisteredTicketClicked) {
            function1.invoke(Integer.valueOf(((TicketListEvent.RegisteredTicketClicked) event).ticketStatus));
        } else {
            // Any other subclass throws NoWhenBranchMatchedException, so a new TicketListEvent
            // subclass needs its own branch here.
            if (!(event instanceof TicketListEvent.RetryClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            overallStatusViewModel.retry();
        }

        return Unit.INSTANCE;
    }

    public TicketStatusEventHandler(Function0 onCloseCreateTicket, Function1 onClickStatus, TicketOverallStatusViewModel viewModel) {
        this.onClose = onCloseCreateTicket;
        this.onEvent = onClickStatus;
        this.viewModel = viewModel;
    }
}
