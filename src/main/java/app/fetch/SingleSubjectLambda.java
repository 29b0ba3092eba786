/*
 * Adapts a two-argument Compose lambda call to singleSubjectScreen, unboxing the Integer into its
 * changed flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SingleSubjectLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return TicketScreenComposables.singleSubjectScreen((Composer) o, ((Integer) o1).intValue());
    }
}
