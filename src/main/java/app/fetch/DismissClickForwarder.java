/*
 * Each invoke sends the ViewEvent.OnAddNoteClicked instance to the onDismiss callback and returns
 * Unit; no other event is sent from here.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissClickForwarder implements Function0 {
    private Function1 onDismiss;

    public DismissClickForwarder(Function1 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override

    public final Object invoke() {
        this.onDismiss.invoke(ViewEvent.OnAddNoteClicked.instance);
        return Unit.INSTANCE;
    }
}
