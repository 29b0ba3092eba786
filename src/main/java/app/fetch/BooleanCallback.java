/*
 * Converts each Boolean it receives into an AddNoteAction.OnSendMoreInfoChanged and hands it to
 * the wrapped callback.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    private Function1 callback;

    @Override
    public final Object invoke(Object value) {
        Function1 callback = this.callback;
        // Unboxing throws NullPointerException if value is null.
        boolean sendMore = ((Boolean) value).booleanValue();
        callback.invoke(new AddNoteAction.OnSendMoreInfoChanged(sendMore));
        return Unit.INSTANCE;
    }

    public BooleanCallback(Function1 callback) {
        this.callback = callback;
    }
}
