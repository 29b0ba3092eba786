/*
 * A navigation options block that turns on launch-single-top on the NavOptionsBuilder it receives.
 * When the target destination is already on top of the back stack, navigating to it reuses that
 * entry rather than stacking a copy.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavOptionsBuilder;

public final class ConfigureSheetStateAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navigationOptions = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navigationOptions, "");
        navigationOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
