/*
 * Function that, when invoked with a Throwable, calls onComplete on every listener in list order,
 * ignores the Throwable and returns the Unit value.
 */
package app.fetch;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListenersInvoker implements Function1 {

    public final List listeners;

    @Override
    public final Object invoke(Object param) {
        List listeners = this.listeners;
        // A non-null argument that is not a Throwable fails here with ClassCastException.
        Throwable cause = (Throwable) param;

        for (Payload listener : (List<Payload>) listeners) {
            listener.onComplete();
        }

        return UnitValue.INSTANCE;
    }

    public ListenersInvoker(List listeners) {
        this.listeners = listeners;
    }
}
