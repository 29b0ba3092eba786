/*
 * Wraps a dismiss callback as a Function0 that runs it and returns Unit. showSubjectPicker
 * remembers one of these as the sheet's dismiss handler.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRequestAdapter implements Function0<Object> {
    private Function0<Unit> $onDismiss;

    public DismissRequestAdapter(Function0 onDismiss) {
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
