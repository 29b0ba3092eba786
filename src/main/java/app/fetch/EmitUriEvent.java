/*
 * Wraps each Uri it receives in a TicketFormEvent.ShowCropperClick and passes it to onFormEvent,
 * so a callback that yields a Uri feeds the form's event handler.
 */
package app.fetch;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitUriEvent implements Function1 {
    private Function1 onFormEvent;

    @Override
    public final Object invoke(Object value) {
        Function1 onFormEvent = this.onFormEvent;
        Uri uri = (Uri) value;
        onFormEvent.invoke(new TicketFormEvent.ShowCropperClick(uri));
        return Unit.INSTANCE;
    }

    public EmitUriEvent(Function1 onFormEvent) {
        this.onFormEvent = onFormEvent;
    }
}
