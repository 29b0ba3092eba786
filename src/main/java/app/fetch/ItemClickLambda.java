/*
 * Turns a clicked item's boxed long id into ListEvent.OnItemClicked for the captured handler.
 * TicketListBodyLambda remembers one instance per onEvent.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda implements Function1 {
    private Function1 onEvent;

    @Override
    public final Object invoke(Object itemArg) {
        Function1 onEvent = this.onEvent;
        long itemId = ((Long) itemArg).longValue();
        onEvent.invoke(new ListEvent.OnItemClicked(itemId));
        return Unit.INSTANCE;
    }

    public ItemClickLambda(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
