/*
 * Compose content for the TicketAddNote destination. It decodes the route from the back stack
 * entry and remembers a SubmitNoteNavigator and a PhotoCropLauncher across recompositions. It then
 * renders AddNoteTicket with the ticket id, the configuration view model and the remembered
 * SubmitNoteNavigator.
 */
package app.fetch;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.supportticket.common.TicketAddNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

public final class TicketAddNoteScreen implements Function4 {

    private AppViewModel appModel;
    private ClientConfigurationViewModel configModel;
    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AppViewModel appModel = this.appModel;
        ClientConfigurationViewModel configModel = this.configModel;
        NavHostController navigator = this.navigator;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute decodes the entry's arguments into a TicketAddNote. Its ticket id feeds the
        // content and also keys the submit callback.
        TicketAddNote ticketAddNote = (TicketAddNote) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(TicketAddNote.class));
        long ticketId = ticketAddNote.getTicketId();
        // The non-short-circuit | makes both changedInstance calls run every time, so each
        // consumes its slot and slot reading stays aligned. The callback is rebuilt when either
        // the navigator or the decoded route is a different instance from the last composition, or
        // on the first composition when the slot is empty.
        boolean zChangedInstance = composer.changedInstance(navigator) | composer.changedInstance(ticketAddNote);
        Object rememberedValue = composer.rememberedValue();
        if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SubmitNoteNavigator(navigator, ticketAddNote);
            composer.updateRememberedValue(rememberedValue);
        }
        // Each rememberedValue call reads the next slot in order, so these two remember blocks
        // must keep the same order, unconditionally, on every composition.
        boolean zChangedInstance2 = composer.changedInstance(navigator);
        Object rememberedValue2 = composer.rememberedValue();
        if (zChangedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new PhotoCropLauncher(navigator);
            composer.updateRememberedValue(rememberedValue2);
        }
        AddNoteThemeKt.AddNoteTicket(ticketId, null, configModel, (Function0) rememberedValue, composer, ClientConfigurationViewModel.$stable << 6, 2);
        return Unit.INSTANCE;
    }

    public TicketAddNoteScreen(AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigator) {
        this.appModel = appViewModel;
        this.configModel = clientConfigurationViewModel;
        this.navigator = navigator;
    }
}
