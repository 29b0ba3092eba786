/*
 * Bottom sheet content for the TicketStarter destination. It remembers four navigation callbacks,
 * each keyed only on the navigator, and passes them to TicketOverallStatusScreen. The first opens
 * the create-landing screen and closes the sheet; the second and third are TicketCreateStarter and
 * TicketListStarter; the last navigates up.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;

public final class TicketStarterSheetContent implements Function4 {

    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavHostController navigator = this.navigator;
        // The sheet receives a ColumnScope as its first argument, unlike the screen destinations,
        // which receive an AnimatedContentScope.
        ColumnScope columnScope = (ColumnScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        boolean zChangedInstance = composer.changedInstance(navigator);
        Composer.Companion companion = Composer.Companion;
        // Each changedInstance and rememberedValue pair consumes slots in order, so none of the
        // four blocks may be reordered or made conditional between compositions. A misaligned slot
        // would return a different callback, and the casts below could then fail.
        Object rememberedValue = composer.rememberedValue();
        if (zChangedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new NavigateToTicketStarter(navigator);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        boolean zChangedInstance2 = composer.changedInstance(navigator);
        Object rememberedValue2 = composer.rememberedValue();
        if (zChangedInstance2 || rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new TicketCreateStarter(navigator);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function02 = (Function0) rememberedValue2;
        boolean zChangedInstance3 = composer.changedInstance(navigator);
        Object rememberedValue3 = composer.rememberedValue();
        if (zChangedInstance3 || rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = new TicketListStarter(navigator);
            composer.updateRememberedValue(rememberedValue3);
        }
        // The third callback is a Function1 and so takes one argument, unlike the other three,
        // which take none.
        Function1 function1 = (Function1) rememberedValue3;
        boolean zChangedInstance4 = composer.changedInstance(navigator);
        Object rememberedValue4 = composer.rememberedValue();
        if (zChangedInstance4 || rememberedValue4 == companion.getEmpty()) {
            rememberedValue4 = new NavigateUpAction(navigator);
            composer.updateRememberedValue(rememberedValue4);
        }
        TicketOverallStatusKt.TicketOverallStatusScreen(null, function0, function02, function1, (Function0) rememberedValue4, composer, 0, 1);
        return Unit.INSTANCE;
    }

    public TicketStarterSheetContent(NavHostController navigator) {
        this.navigator = navigator;
    }
}
