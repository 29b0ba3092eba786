/*
 * Serves as the restart lambda of ForgotPasswordNationalCardSerialScreen: it keeps the resolved
 * modifier and flag, the screen state, the serial-change callback and the original changed and
 * defaults masks. invoke passes them, with the composer and the unboxed changed value, to
 * ForgotPasswordNationalCardSerialScreen$lambda$0, which ignores that last value and calls the
 * screen again with the force bit set.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordNationalCardSerialScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final ForgotPasswordViewModel.ScreenState f$2;
    public final Function1 f$3;
    public final int f$4;
    public final int f$5;

    public ForgotPasswordNationalCardSerialScreenKt$$ExternalSyntheticLambda3(Modifier modifier,
            boolean isOverSeasLogin, ForgotPasswordViewModel.ScreenState screenState, Function1 onSerialChange,
            int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = isOverSeasLogin;
        this.f$2 = screenState;
        this.f$3 = onSerialChange;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ForgotPasswordNationalCardSerialScreenKt.ForgotPasswordNationalCardSerialScreen$lambda$0(this.f$0,
                this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) changed).intValue());
    }
}
