/*
 * Adapts a one-argument callback to the form's event handler: each value is unboxed to boolean,
 * wrapped in a SendMoreInfoChange and passed to onFormEvent, and Unit is returned.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitBooleanEvent implements Function1 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke(Object value) {
        Function1 onFormEvent = this.onFormEvent;
        boolean booleanValue = (Boolean) value;
        onFormEvent.invoke(new TicketFormEvent.SendMoreInfoChange(booleanValue));
        return Unit.INSTANCE;
    }

    public EmitBooleanEvent(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
