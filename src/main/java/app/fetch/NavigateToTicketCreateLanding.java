/*
 * A callback that moves from the create-landing screen to the create form. It navigates to the
 * TicketCreate route and pops the back stack up to the TicketCreateLanding entry, so pressing back
 * on the form skips the landing screen.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketCreate;
import com.evridor.feature.supportticket.common.TicketCreateLanding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public final class NavigateToTicketCreateLanding implements Function0 {

    private NavHostController navigator;

    @Override
    public final Object invoke() {
        NavHostController navHostNavigator = this.navigator;
        TicketCreate ticketCreate = TicketCreate.INSTANCE;
        NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TicketCreateLanding.class);
        Intrinsics.checkNotNullParameter(orCreateKotlinClass, "");
        // Inclusive true removes the TicketCreateLanding entry itself as well; saveState false
        // drops its state rather than keeping it for a later restore.
        navOptionsBuilder.setPopUpTo(orCreateKotlinClass, true, false);
        // Launch-single-top keeps a second TicketCreate entry from stacking when one is already on
        // top.
        navHostNavigator.navigate(ticketCreate, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    public NavigateToTicketCreateLanding(NavHostController navigator) {
        this.navigator = navigator;
    }
}
