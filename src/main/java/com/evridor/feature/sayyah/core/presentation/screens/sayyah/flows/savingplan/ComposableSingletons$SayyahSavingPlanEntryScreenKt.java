/*
 * Holds one composable lambda for the saving plan entry screen, built once when the class loads
 * and returned by the getter. Its body draws a Toolbar with the same arguments as the account
 * entry screen.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons$SayyahSavingPlanEntryScreenKt {
    public static final ComposableSingletons$SayyahSavingPlanEntryScreenKt INSTANCE = new ComposableSingletons$SayyahSavingPlanEntryScreenKt();
    private static Function2<Composer, Integer, Unit> lambda$1746128372 = (Function2) ComposableLambdaKt.composableLambdaInstance(1746128372, false, new ComposableSingletons$SayyahSavingPlanEntryScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda_1746128372$lambda$0(Composer composer, int i) {
        // If (i & 3) equals 2 and shouldExecute returns false, the Toolbar is not redrawn.
        // skipToGroupEnd then keeps the previous output of this group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, true, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, composer, 0, 384, 221184, 0, 2097147903, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1746128372$core() {
        return lambda$1746128372;
    }
}
