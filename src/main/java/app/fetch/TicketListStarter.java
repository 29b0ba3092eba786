/*
 * A one-argument callback that takes an int and navigates to a TicketList route carrying it. Like
 * TicketCreateStarter, it pops through TicketStarter inclusively and launches single-top.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketList;
import com.evridor.feature.supportticket.common.TicketStarter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public final class TicketListStarter implements Function1 {
    private NavHostController host;
    public TicketListStarter(NavHostController host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        NavHostController current = host;
        // The argument must be a boxed Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing. For example, 5 yields the route TicketList(5).
        int value = ((Integer) arg).intValue();
        NavController controller = (NavController) current;
        TicketList route = new TicketList(value);
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass routeClass = Reflection.getOrCreateKotlinClass(TicketStarter.class);
        Intrinsics.checkNotNullParameter(routeClass, "");
        // Pops TicketStarter and every entry above it, without saving their state, before pushing
        // the list route.
        builder.setPopUpTo(routeClass, true, false);
        NavOptions navOptions = builder.setLaunchSingleTop(true).build();
        controller.navigate(route, navOptions, null);
        return Unit.INSTANCE;
    }
}
