/*
 * A no-argument callback that calls navigateUp on the stored NavController;
 * TicketStarterSheetContent passes it to the status screen as that screen's last callback.
 */
package app.fetch;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUpAction implements Function0 {

    private NavController navigator;

    @Override
    public final Object invoke() {
        this.navigator.navigateUp();
        return Unit.INSTANCE;
    }

    public NavigateUpAction(NavController navigator) {
        this.navigator = navigator;
    }
}
