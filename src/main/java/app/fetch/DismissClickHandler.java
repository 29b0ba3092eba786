/*
 * Zero-argument click callback that sends the shared ViewEvent.OnDismissAttachmentDialog instance
 * to the wrapped action callback and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissClickHandler implements Function0 {
    private Function1 onDismiss;

    @Override
    public final Object invoke() {
        onDismiss.invoke(ViewEvent.OnDismissAttachmentDialog.instance);
        return Unit.INSTANCE;
    }

    public DismissClickHandler(Function1 onDismiss) {
        this.onDismiss = onDismiss;
    }
}
