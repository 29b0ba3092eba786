/*
 * Click action that calls the callback with the opposite of the value captured at construction.
 * Calling it twice sends the same value both times, unless a new action is built with the updated
 * value.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    private Function1 callback;
    private boolean currentValue;

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(!this.currentValue));
        return Unit.INSTANCE;
    }

    public ToggleAction(Function1 callback, boolean currentValue) {
        this.callback = callback;
        this.currentValue = currentValue;
    }
}
