/*
 * Turns each string it receives into a TicketFormEvent.DescriptionChange and passes it to
 * onFormEvent, so a one-string callback drives the form's description. It returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitTextEvent implements Function1 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke(Object value) {
        Function1 onFormEvent = this.onFormEvent;
        String string = (String) value;
        onFormEvent.invoke(new TicketFormEvent.DescriptionChange(string));
        return Unit.INSTANCE;
    }

    public EmitTextEvent(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
