/*
 * Adapts a two-argument Compose lambda call to toolbar, unboxing the Integer into its changed
 * flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return TicketScreenComposables.toolbar((Composer) o, ((Integer) o1).intValue());
    }
}
