/*
 * Keeps one composable lambda with no UI of its own in a static field, and returns that same
 * instance on every call to the getter.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons$CustomerDepositReportListScreenKt {
    public static final ComposableSingletons$CustomerDepositReportListScreenKt INSTANCE = new ComposableSingletons$CustomerDepositReportListScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$2000880694 = (Function2) ComposableLambdaKt.composableLambdaInstance(2000880694, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer changed) {
            return lambda_2000880694$lambda$0(composer, changed.intValue());
        }
    });

    // Empty content: only skips the group when nothing has changed.
    static final Unit lambda_2000880694$lambda$0(Composer composer, int i) {
        // The low two bits of the change flags equal 2 when the caller reports nothing changed.
        // For example, i = 2 passes false, so the composer may skip to the group end. With i = 0
        // it passes true and the empty body runs.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2000880694$core() {
        return lambda$2000880694;
    }
}
