/*
 * A no-argument callback that navigates the held controller to the TicketCreate route. It first
 * pops the back stack up to and including TicketStarter and launches single-top, so repeated calls
 * do not stack copies.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketCreate;
import com.evridor.feature.supportticket.common.TicketStarter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public final class TicketCreateStarter  implements Function0 {
    /**
     * Not checked for null. A null host passes the cast and then throws NullPointerException at
     * navigate.
     */
    private NavHostController host;
    public TicketCreateStarter(NavHostController host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        NavController controller = (NavController) host;
        TicketCreate route = TicketCreate.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass routeClass = Reflection.getOrCreateKotlinClass(TicketStarter.class);
        Intrinsics.checkNotNullParameter(routeClass, "");
        // Inclusive true removes TicketStarter itself along with everything above it. The false
        // third argument asks not to save the popped entries' state.
        builder.setPopUpTo(routeClass, true, false);
        NavOptions navOptions = builder.setLaunchSingleTop(true).build();
        controller.navigate(route, navOptions, null);
        return Unit.INSTANCE;
    }
}
