/*
 * On each call, sends a TicketSubjectsVisibilityChange carrying true to onFormEvent and returns
 * Unit. It is the counterpart of EmitRecordingFalse, which sends false.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitRecordingTrue implements Function0 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke() {
        onFormEvent.invoke(new TicketFormEvent.TicketSubjectsVisibilityChange(true));
        return Unit.INSTANCE;
    }

    public EmitRecordingTrue(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
