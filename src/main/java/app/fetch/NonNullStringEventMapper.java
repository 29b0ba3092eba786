/*
 * Wraps a String in ViewEvent.OnCopyTextToClipboard for onEvent. The Kotlin null check runs first,
 * so null throws before onEvent is called, and non-String input fails the cast.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NonNullStringEventMapper implements Function1 {
    private Function1 onEvent;

    public NonNullStringEventMapper(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override

    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        this.onEvent.invoke(new ViewEvent.OnCopyTextToClipboard(str));
        return Unit.INSTANCE;
    }
}
