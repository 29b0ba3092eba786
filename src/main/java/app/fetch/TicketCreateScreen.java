/*
 * Compose content for the TicketCreate destination. It remembers a NavigateBackAction and a
 * NavigateToPhotoCrop, both keyed on the navigator. It then renders SupportTicketContent with the
 * configuration view model and the back action, passing null for its first three parameters.
 */
package app.fetch;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;

public final class TicketCreateScreen implements Function4 {

    private AppViewModel appModel;
    private ClientConfigurationViewModel model;
    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ClientConfigurationViewModel model = this.model;
        NavHostController navigator = this.navigator;
        AppViewModel appModel = this.appModel;
        // Only the animated scope, the back stack entry and the Composer are read; the trailing
        // int argument is ignored.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // Both remember blocks depend only on the navigator. They survive recomposition and are
        // rebuilt only when a different NavHostController instance arrives; the empty-slot check
        // covers the first composition.
        boolean zChangedInstance = composer.changedInstance(navigator);
        Composer.Companion companion = Composer.Companion;
        Object rememberedValue = composer.rememberedValue();
        if (zChangedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new NavigateBackAction(navigator);
            composer.updateRememberedValue(rememberedValue);
        }
        boolean zChangedInstance2 = composer.changedInstance(navigator);
        // Slots are read in call order, so the back-action block must stay before this one and
        // neither may become conditional.
        Object rememberedValue2 = composer.rememberedValue();
        if (zChangedInstance2 || rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new NavigateToPhotoCrop(navigator);
            composer.updateRememberedValue(rememberedValue2);
        }
        SupportTicketFormKt.SupportTicketContent(null, null, null, model, (Function0) rememberedValue, composer, ClientConfigurationViewModel.$stable << 9, 7);
        return Unit.INSTANCE;
    }

    public TicketCreateScreen(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigator, AppViewModel appViewModel) {
        this.model = clientConfigurationViewModel;
        this.navigator = navigator;
        this.appModel = appViewModel;
    }
}
