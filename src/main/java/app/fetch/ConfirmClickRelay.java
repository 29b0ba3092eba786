/*
 * Behaves like ConfirmClickForwarder: each invoke sends the ConfirmClicked singleton to onEvent
 * and returns Unit, so either can back a confirm click.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickRelay implements Function0 {
    private Function1 onEvent;

    public ConfirmClickRelay(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override

    public final Object invoke() {
        this.onEvent.invoke(VoiceRecorderEvent.ConfirmClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
