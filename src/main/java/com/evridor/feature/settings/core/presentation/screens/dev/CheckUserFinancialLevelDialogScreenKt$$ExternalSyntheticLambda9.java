/*
 * Restart callback that ContentSection registers when it ends its restart group. It stores the
 * section's enabled flag, its apply and checked-change callbacks and the original changed mask, so
 * Compose can re-run only that section after state it read changes. invoke forwards them to
 * ContentSection$lambda$1, which rebuilds the mask and calls ContentSection again.
 */
package com.evridor.feature.settings.core.presentation.screens.dev;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final boolean f$0;
    public final Function0 f$1;
    public final Function1 f$2;
    public final int f$3;

    public CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda9(boolean enabled, Function0 onApply,
            Function1 onCheckedChange, int changed) {
        f$0 = enabled;
        f$1 = onApply;
        f$2 = onCheckedChange;
        f$3 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object forced) {
        return CheckUserFinancialLevelDialogScreenKt.ContentSection$lambda$1(f$0, f$1, f$2, f$3, (Composer) composer,
                ((Integer) forced).intValue());
    }
}
