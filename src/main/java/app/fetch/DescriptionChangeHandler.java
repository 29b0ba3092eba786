/*
 * Turns each description string into an OnDescriptionChange event and passes that to the wrapped
 * callback; a null string is rejected first.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapter: (String) -> AddNoteAction.OnDescriptionChange
public final class DescriptionChangeHandler implements Function1 {
    private final Function1 callback;

    public DescriptionChangeHandler(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Function1 callback = this.callback;
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "");
        callback.invoke(new AddNoteAction.OnDescriptionChange(str));
        return Unit.INSTANCE;
    }
}
