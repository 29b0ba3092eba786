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
import app.fetch.hjp;

public final class TicketCreateStarter  implements Function0 {
    private NavHostController host;
    public TicketCreateStarter(NavHostController host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // host must be an hhz. Any other type throws ClassCastException on every invoke.
        NavController controller = (NavController) host;
        TicketCreate route = TicketCreate.INSTANCE;
        // This builder setup matches TicketListStarter line for line. Keep the two in step so both
        // routes navigate with the same options.
        hjp.o builder = new hjp.o();
        KClass routeClass = Reflection.getOrCreateKotlinClass(TicketStarter.class);
        Intrinsics.checkNotNullParameter(routeClass, "");
        builder.l = routeClass;
        builder.L = -1;
        builder.O = true;
        builder.I = false;
        hjp navOptions = builder.L(true).L();
        controller.navigate(route, navOptions, null);
        return Unit.INSTANCE;
    }
}
