/*
 * One-argument callback that casts its argument to String, throws if it is null, and passes it to
 * onEvent wrapped in a new SearchAction.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryChanged implements Function1 {
    private Function1 onEvent;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        onEvent.invoke(new AccountListAction.SearchAction(it));
        return Unit.INSTANCE;
    }

    public SearchQueryChanged(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
