/*
 * Action that does nothing when invoked and returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
