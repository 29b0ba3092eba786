/*
 * Compose content for the TicketDetail destination. It decodes the TicketDetail route from the
 * back stack entry and remembers a NavigateToAddNote callback bound to that route. It then renders
 * TicketDetailContent for the route's ticket id.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.TicketDetail;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

public final class TicketDetailScreen implements Function4 {

    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavHostController navigator = this.navigator;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The same decoded route supplies the displayed ticket id and, through the callback, the
        // id used for the add-note route.
        TicketDetail ticketDetail = (TicketDetail) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(TicketDetail.class));
        long ticketId = ticketDetail.getTicketId();
        // Both change checks run because | does not short-circuit. The callback is recreated
        // whenever the navigator or the decoded TicketDetail is a different instance from the last
        // composition, so it is always built from the route decoded in the composition that
        // created it.
        boolean zChangedInstance = composer.changedInstance(navigator) | composer.changedInstance(ticketDetail);
        Object rememberedValue = composer.rememberedValue();
        if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateToAddNote(navigator, ticketDetail);
            composer.updateRememberedValue(rememberedValue);
        }
        TicketDetailScreenKt.TicketDetailContent(false, ticketId, null, (Function0) rememberedValue, composer, 0, 5);
        return Unit.INSTANCE;
    }

    public TicketDetailScreen(NavHostController navigator) {
        this.navigator = navigator;
    }
}
