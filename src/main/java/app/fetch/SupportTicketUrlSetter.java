package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDeepLinkDslBuilder;

public final class SupportTicketUrlSetter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        NavDeepLinkDslBuilder builder = (NavDeepLinkDslBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "");
        // Overwrites the URI pattern with the same fixed address on every call, discarding any earlier value.
        builder.setUriPattern("https://web.wallet.example/support-ticket");
        return Unit.INSTANCE;
    }
}
