/*
 * Turns a (boolean, String) callback into ListEvent.OnLoadNextItems for the captured handler; the
 * description may be null. TicketListBodyLambda passes a remembered instance to SearchHeader as
 * its load callback.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnLoadLambda implements Function2 {
    private Function1 onEvent;

    @Override
    public final Object invoke(Object firstPageArg, Object descriptionArg) {
        Function1 onEvent = this.onEvent;
        boolean booleanValue = ((Boolean) firstPageArg).booleanValue();
        String description = (String) descriptionArg;
        onEvent.invoke(new ListEvent.OnLoadNextItems(booleanValue, description));
        return Unit.INSTANCE;
    }

    public OnLoadLambda(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
