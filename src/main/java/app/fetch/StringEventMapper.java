/*
 * Wraps the argument, cast to String, in ViewEvent.OnPlayMediaClicked for onEvent; unlike
 * NonNullStringEventMapper, no null check is made here.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringEventMapper implements Function1 {
    private Function1 onEvent;

    public StringEventMapper(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override

    public final Object invoke(Object obj) {
        this.onEvent.invoke(new ViewEvent.OnPlayMediaClicked((String) obj));
        return Unit.INSTANCE;
    }
}
