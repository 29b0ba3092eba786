/*
 * A no-argument callback that calls navigateUp on the stored NavController; TicketCreateScreen
 * remembers it and hands it to the create form as its back action.
 */
package app.fetch;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0 {

    private NavController navigator;

    @Override
    public final Object invoke() {
        this.navigator.navigateUp();
        return Unit.INSTANCE;
    }

    public NavigateBackAction(NavController navigator) {
        this.navigator = navigator;
    }
}
