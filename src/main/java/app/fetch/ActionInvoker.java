/*
 * Wraps a no-argument callback as a Function0: each invoke runs the stored action, drops its
 * return value and returns Unit.INSTANCE.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ActionInvoker(Function0 action) {
        this.action = action;
    }
}
