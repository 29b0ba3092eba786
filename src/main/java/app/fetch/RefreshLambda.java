/*
 * Turns a two-argument refresh callback into a no-argument one by always calling it with false and
 * a null description.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RefreshLambda implements Function0 {
    private Function2 onRefresh;

    @Override
    public final Object invoke() {
        onRefresh.invoke(Boolean.FALSE, null);
        return Unit.INSTANCE;
    }

    public RefreshLambda(Function2 onRefresh) {
        this.onRefresh = onRefresh;
    }
}
