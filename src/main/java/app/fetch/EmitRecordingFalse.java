/*
 * On each call, sends a TicketSubjectsVisibilityChange carrying false to onFormEvent.
 * EmitRecordingTrue is the same class with true, so the two set one flag to opposite values.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitRecordingFalse implements Function0 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke() {
        onFormEvent.invoke(new TicketFormEvent.TicketSubjectsVisibilityChange(false));
        return Unit.INSTANCE;
    }

    public EmitRecordingFalse(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
