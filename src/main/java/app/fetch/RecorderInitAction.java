/*
 * Click action that first invokes a reflectively resolved static method with no arguments, then
 * sends TicketFormEvent.CreateTicketClick to the stored callback. If the reflective call fails,
 * the event is not sent, and the failure is rethrown without being wrapped.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class RecorderInitAction implements Function0 {
    private Function1 onResult;
    public RecorderInitAction(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        try {
            Function1 onResult = this.onResult;
            // Resolves a method reflectively (cached after the first lookup) and calls it before dispatching.
            try {
                // The Method is looked up by a fixed key; only on a cache miss is it resolved from
                // the computed arguments.
                Object cached = MethodResolver.getCached(-254447984);
                ((Method) (cached == null
                        ? MethodResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5, (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 1706743461, false, "aI", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the cause, such as the target exception of an InvocationTargetException,
                // so callers see the exception the invoked method actually threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            onResult.invoke(TicketFormEvent.CreateTicketClick.INSTANCE);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape invoke without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
