/*
 * Restart callback that CheckUserFinancialLevelDialogScreen registers when it ends its restart
 * group. It keeps that call's onDismiss, view model and original changed mask, so Compose can
 * re-run only that call when state it read changes. invoke forwards to
 * CheckUserFinancialLevelDialogScreen$lambda$4, which sets the force bit on the stored mask and
 * calls the screen again.
 */
package com.evridor.feature.settings.core.presentation.screens.dev;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Function0 f$0;
    public final AuthenticationViewModel f$1;
    /**
     * The mask from the first call is stored, not a fresh one, so the re-run sees the same
     * parameter states it had before.
     */
    public final int f$2;

    public CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda1(Function0 onDismiss,
            AuthenticationViewModel authenticationViewModel, int changed) {
        f$0 = onDismiss;
        f$1 = authenticationViewModel;
        f$2 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object forced) {
        return CheckUserFinancialLevelDialogScreenKt.CheckUserFinancialLevelDialogScreen$lambda$4(f$0, f$1, f$2,
                (Composer) composer, ((Integer) forced).intValue());
    }
}
