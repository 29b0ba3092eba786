/*
 * A callback that opens the add-note destination for the ticket shown on the detail screen. It
 * builds a TicketAddNote route from the stored TicketDetail's ticket id and navigates with
 * launch-single-top set by ConfigureSheetStateAction, so repeated taps while add-note is on top do
 * not stack duplicate entries.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketAddNote;
import com.evridor.feature.supportticket.common.TicketDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class NavigateToAddNote implements Function0 {

    private NavHostController navigator;
    private TicketDetail ticketDetail;

    @Override
    public final Object invoke() {
        NavHostController navHostNavigator = this.navigator;
        TicketAddNote ticketAddNote = new TicketAddNote(this.ticketDetail.getTicketId());
        navHostNavigator.navigate(ticketAddNote, new ConfigureSheetStateAction());
        return Unit.INSTANCE;
    }

    public NavigateToAddNote(NavHostController navigator, TicketDetail ticketDetail) {
        this.navigator = navigator;
        this.ticketDetail = ticketDetail;
    }
}
