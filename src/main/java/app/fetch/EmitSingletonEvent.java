/*
 * Lets a zero-argument click callback reach the one-argument form event handler, always with the
 * same retry object, and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the RetrySubjectsClick singleton to onFormEvent on every call.
 */
public final class EmitSingletonEvent implements Function0 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke() {
        onFormEvent.invoke(TicketFormEvent.RetrySubjectsClick.INSTANCE);
        return Unit.INSTANCE;
    }

    public EmitSingletonEvent(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
