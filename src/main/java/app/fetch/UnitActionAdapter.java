/*
 * Wraps an action so that invoking the wrapper runs it, discards its result and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionAdapter implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public UnitActionAdapter(Function0 action) {
        this.action = action;
    }
}
