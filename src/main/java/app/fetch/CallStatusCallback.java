/*
 * Wraps each CallStatus it receives in AddNoteAction.OnStatusChange and forwards it to the stored
 * callback, returning Unit.
 */
package app.fetch;

import com.evridor.core.common.util.CallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallStatusCallback implements Function1 {
    private Function1 callback;

    @Override
    public final Object invoke(Object value) {
        Function1 callback = this.callback;
        CallStatus status = (CallStatus) value;
        // A null status fails here with Kotlin's null-parameter exception, before any event is
        // built.
        Intrinsics.checkNotNullParameter(status, "");
        callback.invoke(new AddNoteAction.OnStatusChange(status));
        return Unit.INSTANCE;
    }

    public CallStatusCallback(Function1 callback) {
        this.callback = callback;
    }
}
