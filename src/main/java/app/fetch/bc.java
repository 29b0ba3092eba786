// A Java bridge for the decompiled callers that name androidx.activity.compose.BackHandlerKt as app.fetch.bc:
// I(enabled, onBack, composer, changed, default) is BackHandlerKt.BackHandler with the same arguments.
package app.fetch;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class bc {
    private bc() {
    }

    public static void I(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
