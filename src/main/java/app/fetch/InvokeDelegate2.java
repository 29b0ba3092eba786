/*
 * Wraps a no-argument function so that calling this one runs it and always returns Unit, dropping
 * the wrapped call's result.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate2 implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public InvokeDelegate2(Function0 action) {
        this.action = action;
    }
}
