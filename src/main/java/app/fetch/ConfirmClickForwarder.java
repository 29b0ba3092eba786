/*
 * Turns a no-argument click into a voice recorder event: each invoke sends the ConfirmClicked
 * singleton to onEvent and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickForwarder implements Function0 {
    private Function1 onEvent;

    public ConfirmClickForwarder(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override

    public final Object invoke() {
        this.onEvent.invoke(VoiceRecorderEvent.ConfirmClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
