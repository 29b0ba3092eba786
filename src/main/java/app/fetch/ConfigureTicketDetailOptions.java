package app.fetch;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation options for opening a ticket's detail from the list: single top, as the add-note
 * options (ConfigureSheetStateAction) beside it, so a second tap does not stack the same ticket.
 */
public final class ConfigureTicketDetailOptions implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navigationOptions = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navigationOptions, "");
        navigationOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
