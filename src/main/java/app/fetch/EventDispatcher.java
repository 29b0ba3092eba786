/*
 * Click handler that sends the AddNoteAction.OnAddNoteClicked singleton to onEvent each time it
 * runs, then returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(AddNoteAction.OnAddNoteClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public EventDispatcher(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
