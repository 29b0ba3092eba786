package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Creates a new RetrySubjectsClick event on every call and passes it to onFormEvent.
 */
public final class EmitSingletonEvent implements Function0 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke() {
        onFormEvent.invoke(new TicketFormEvent.RetrySubjectsClick());
        return Unit.INSTANCE;
    }

    public EmitSingletonEvent(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
