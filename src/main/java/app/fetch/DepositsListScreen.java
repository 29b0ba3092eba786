/*
 * Holds a shared composable lambda and the toolbar content for the deposits list screen.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositsListScreen {
    public static final DepositsListScreen INSTANCE = new DepositsListScreen();
    private static Function2<Composer, Integer, Unit> content;

    static {
        // Created once when the class initializes, with a fixed key and tracking disabled, so
        // getContent returns the same instance on every call.
        content = (Function2) ComposableLambdaKt.composableLambdaInstance(-27490063, false, new PreviewWrapperFunction());
    }

    static final Unit Content(Composer composer, int changed) {
        // The body may be skipped only when changed & 3 is 2; otherwise it draws a toolbar titled
        // with the deposits-list string, with null, zero or false in the other value slots.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(PaymentSourceResourceIds.StringIds.customer_deposits_list, composer, 0), null, null, null,
                    null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null,
                    false, null, null, null, false, composer, 0, 0, 196608, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
