/*
 * A callback used from the starter bottom sheet. It navigates to the TicketCreateLanding screen
 * and pops the back stack up to and including the TicketStarter sheet, so the sheet closes as the
 * landing screen opens and pressing back does not reopen it.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketCreateLanding;
import com.evridor.feature.supportticket.common.TicketStarter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public final class NavigateToTicketStarter implements Function0 {

    private NavHostController navigator;

    @Override
    public final Object invoke() {
        NavHostController navHostNavigator = this.navigator;
        TicketCreateLanding ticketCreateLanding = TicketCreateLanding.INSTANCE;
        NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TicketStarter.class);
        Intrinsics.checkNotNullParameter(orCreateKotlinClass, "");
        navOptionsBuilder.setPopUpTo(orCreateKotlinClass, true, false);
        // Unlike NavigateToTicketCreateLanding, this call does not set launch-single-top; the
        // options carry only the pop-up-to rule.
        navHostNavigator.navigate(ticketCreateLanding, navOptionsBuilder.build(), null);
        return Unit.INSTANCE;
    }

    public NavigateToTicketStarter(NavHostController navigator) {
        this.navigator = navigator;
    }
}
