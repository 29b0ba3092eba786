/*
 * Bridges a two-argument Compose lambda call to SearchIconContent, passing the composer and the
 * unboxed changed flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TicketPanelLambdaAlt implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return TicketSubjectsScreen.SearchIconContent((Composer) o, ((Integer) o1).intValue());
    }
}
