/*
 * Holds the dialog's dismiss callback and its remembered flag state so that Compose can run the
 * dialog body later as a two-argument function. Compose calls invoke with the current Composer and
 * a boxed changed mask. invoke unboxes the mask and hands everything to
 * CheckUserFinancialLevelDialogScreen$lambda$3, which reads and updates that same flag state.
 */
package com.evridor.feature.settings.core.presentation.screens.dev;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Function0 f$0;
    public final MutableState f$1;

    public CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda0(Function0 onDismiss,
            MutableState flagState) {
        f$0 = onDismiss;
        f$1 = flagState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CheckUserFinancialLevelDialogScreenKt.CheckUserFinancialLevelDialogScreen$lambda$3(f$0, f$1,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
