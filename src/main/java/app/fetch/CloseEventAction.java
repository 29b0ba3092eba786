/*
 * Close-button callback for SubjectInfoContent that sends SubjectInfoEvent.OnDismiss to the
 * captured onEvent on every click.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseEventAction implements Function0 {
    private Function1 $onEvent;

    public CloseEventAction(Function1 onEvent) {
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(SubjectInfoEvent.OnDismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
