/*
 * Compose content registered for the TicketCreateLanding destination. It remembers a
 * NavigateToTicketCreateLanding keyed on the navigator and hands it to TicketCreateLandingScreen
 * as that screen's only callback.
 */
package app.fetch;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import com.evridor.wepod.presentation.screens.support.ticket.create.TicketCreateLandingScreenKt;

public final class TicketStarterSheet implements Function4 {

    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavHostController navigator = this.navigator;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The trailing int argument and the animated scope are not used beyond the null check
        // above.
        boolean zChangedInstance = composer.changedInstance(navigator);
        Composer.Companion companion = Composer.Companion;
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt only when the navigator instance changes or on the first
        // composition, so the landing screen receives the same callback object across
        // recompositions.
        if (zChangedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new NavigateToTicketCreateLanding(navigator);
            composer.updateRememberedValue(rememberedValue);
        }
        // Invoking the callback moves on to the create form and removes the landing entry from the
        // back stack.
        TicketCreateLandingScreenKt.TicketCreateLandingScreen((Function0) rememberedValue, composer, 0);
        return Unit.INSTANCE;
    }

    public TicketStarterSheet(NavHostController navigator) {
        this.navigator = navigator;
    }
}
