/*
 * Turns each attachment list it receives into an OnAttachmentsChange event and passes that to the
 * wrapped callback; a null list is rejected before the event is built.
 */
package app.fetch;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapter: (ArrayList) -> AddNoteAction.OnAttachmentsChange
public final class AttachmentsChangeHandler implements Function1 {
    private final Function1 callback;

    public AttachmentsChangeHandler(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Function1 callback = this.callback;
        ArrayList arrayList = (ArrayList) o;
        Intrinsics.checkNotNullParameter(arrayList, "");
        callback.invoke(new AddNoteAction.OnAttachmentsChange(arrayList));
        return Unit.INSTANCE;
    }
}
