/*
 * A Function1 callback on a NavOptionsBuilder that only turns on launchSingleTop and returns Unit.
 * A null builder is rejected, and an argument of another type fails the cast.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavOptionsBuilder;

public final class TicketFlagEnabler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        NavOptionsBuilder options = (NavOptionsBuilder) value;
        Intrinsics.checkNotNullParameter(options, "");
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
