/*
 * A deep-link configuration block that sets a fixed https URI pattern with no placeholders on the
 * NavDeepLinkDslBuilder it receives, so only that exact link matches. SupportTicketNavGraph
 * applies it to the TicketCreate destination.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;

public final class CreateTicketUrlConfig implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NavDeepLinkDslBuilder navRouteBuilder = (NavDeepLinkDslBuilder) obj;
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        navRouteBuilder.setUriPattern("https://app.example/support-ticket/create");
        return Unit.INSTANCE;
    }
}
