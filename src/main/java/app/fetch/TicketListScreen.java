/*
 * Compose content for the TicketList destination. It decodes the ticketState int from the
 * TicketList route and remembers a NavigateToTicketDetail callback keyed on the navigator. It then
 * renders TicketListScreen with that state and callback, passing a null view model.
 */
package app.fetch;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.evridor.feature.supportticket.common.TicketList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

public final class TicketListScreen implements Function4 {

    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavHostController navigator = this.navigator;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The state is read from the route on every composition. It is not part of the callback's
        // key, because the callback needs only the navigator to build detail routes from ids.
        int ticketState = ((TicketList) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(TicketList.class))).getTicketState();
        boolean zChangedInstance = composer.changedInstance(navigator);
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt only when the navigator instance changes, or on the first
        // composition when the slot is empty.
        if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateToTicketDetail(navigator);
            composer.updateRememberedValue(rememberedValue);
        }
        // The callback must be invoked with a ticket id boxed as a Long, because
        // NavigateToTicketDetail casts its argument to Long.
        TicketListScreenKt.TicketListScreen((TicketsListViewModel) null, ticketState, (Function1) rememberedValue, composer, 0, 1);
        return Unit.INSTANCE;
    }

    public TicketListScreen(NavHostController navigator) {
        this.navigator = navigator;
    }
}
