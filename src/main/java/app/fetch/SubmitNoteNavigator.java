/*
 * A callback run from the add-note screen that returns to the ticket's detail screen. It builds a
 * fresh TicketDetail route from the add-note route's ticket id and navigates to it.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketAddNote;
import com.evridor.feature.supportticket.common.TicketDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public final class SubmitNoteNavigator implements Function0 {

    private NavHostController navigator;
    private TicketAddNote ticketAddNote;

    @Override
    public final Object invoke() {
        NavHostController navHostNavigator = this.navigator;
        TicketDetail ticketDetail = new TicketDetail(this.ticketAddNote.getTicketId());
        NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TicketDetail.class);
        Intrinsics.checkNotNullParameter(orCreateKotlinClass, "");
        // Popping up to and including the topmost TicketDetail entry removes that entry and the
        // add-note entry above it, so the new detail entry replaces both and pressing back does
        // not return to the note form. saveState false discards their state.
        navOptionsBuilder.setPopUpTo(orCreateKotlinClass, true, false);
        // Launch-single-top guards against a duplicate detail entry on top.
        navHostNavigator.navigate(ticketDetail, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    public SubmitNoteNavigator(NavHostController navigator, TicketAddNote ticketAddNote) {
        this.navigator = navigator;
        this.ticketAddNote = ticketAddNote;
    }
}
