/*
 * Forwards each CallStatus it receives to onTicketEvent as a TicketFormEvent.StatusChange, so that
 * a status callback can feed the form's event handler, and returns Unit.
 */
package app.fetch;

import com.evridor.core.common.util.CallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitCallStatusEvent implements Function1 {
    private Function1 onTicketEvent;

    @Override
    public final Object invoke(Object value) {
        Function1 onTicketEvent = this.onTicketEvent;
        CallStatus call = (CallStatus) value;
        onTicketEvent.invoke(new TicketFormEvent.StatusChange(call));
        return Unit.INSTANCE;
    }

    public EmitCallStatusEvent(Function1 onTicketEvent) {
        this.onTicketEvent = onTicketEvent;
    }
}
