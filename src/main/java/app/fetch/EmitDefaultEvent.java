/*
 * A zero-argument callback that passes the TicketSubjectInfoVisibilityChange singleton to the
 * stored one-argument handler on each call and returns Unit. It carries no data of its own.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitDefaultEvent implements Function0 {
    private Function1 onValidationFailed;

    @Override
    public final Object invoke() {
        onValidationFailed.invoke(TicketFormEvent.TicketSubjectInfoVisibilityChange.INSTANCE);
        return Unit.INSTANCE;
    }

    public EmitDefaultEvent(Function1 onValidationFailed) {
        this.onValidationFailed = onValidationFailed;
    }
}
