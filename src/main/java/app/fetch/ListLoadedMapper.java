/*
 * Converts an incoming ArrayList into a TicketFormEvent.AttachmentsChanged event and forwards it
 * to the stored onEvent callback. A null list fails the parameter check before any event is sent.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListLoadedMapper implements Function1 {
    private Function1 onEvent;
    public ListLoadedMapper(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o) {
        Function1 onEvent = this.onEvent;
        ArrayList arrayList = (ArrayList) o;
        Intrinsics.checkNotNullParameter(arrayList, "");
        onEvent.invoke(new TicketFormEvent.AttachmentsChanged(arrayList));
        return Unit.INSTANCE;
    }
}
