/*
 * Turns a no-argument callback into a recorder event: each call sends StopRecordClicked to the
 * captured handler and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionLambda implements Function0 {
    private Function1 onAction;

    @Override
    public final Object invoke() {
        onAction.invoke(VoiceRecorderEvent.StopRecordClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public ScreenActionLambda(Function1 onAction) {
        this.onAction = onAction;
    }
}
