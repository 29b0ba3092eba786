/*
 * A callback that receives a ticket id as a boxed Long and navigates to the TicketDetail route for
 * it, with options supplied by ConfigureTicketDetailOptions. A null argument throws
 * NullPointerException on unboxing, and any other type throws ClassCastException.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class NavigateToTicketDetail implements Function1 {

    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj) {
        NavHostController navHostNavigator = this.navigator;
        TicketDetail ticketDetail = new TicketDetail(((Long) obj).longValue());
        navHostNavigator.navigate(ticketDetail, new ConfigureTicketDetailOptions());
        return Unit.INSTANCE;
    }

    public NavigateToTicketDetail(NavHostController navigator) {
        this.navigator = navigator;
    }
}
