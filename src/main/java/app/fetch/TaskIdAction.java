/*
 * Click action that reports a ticket's task id, boxed as a Long, to the supplied callback. The id
 * is read from the model each time the action runs.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.evridor.wepod.data.model.TicketListItemModel;

public final class TaskIdAction implements Function0 {
    private Function1 callback;
    private TicketListItemModel model;

    @Override
    public final Object invoke() {
        this.callback.invoke(Long.valueOf(this.model.getTaskId()));
        return Unit.INSTANCE;
    }

    public TaskIdAction(Function1 callback, TicketListItemModel model) {
        this.callback = callback;
        this.model = model;
    }
}
