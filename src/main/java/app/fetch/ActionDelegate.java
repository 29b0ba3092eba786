/*
 * Adapts a Function0 so that invoke returns Unit: it runs the wrapped action and drops whatever
 * that action returns.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ActionDelegate(Function0 action) {
        this.action = action;
    }
}
