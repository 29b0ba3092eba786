/*
 * Captures a Modifier, two flags, a ScreenState, two Function0 callbacks and the changed and
 * defaults masks of a ForgotPasswordInquiryScreen call, and replays them through
 * ForgotPasswordInquiryScreen$lambda$32 each time invoke gets a composer.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordInquiryScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final ForgotPasswordViewModel.ScreenState f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;

    public ForgotPasswordInquiryScreenKt$$ExternalSyntheticLambda15(Modifier modifier, boolean firstFlag,
            boolean secondFlag, ForgotPasswordViewModel.ScreenState screenState, Function0 function0, Function0 function02,
            int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = firstFlag;
        this.f$2 = secondFlag;
        this.f$3 = screenState;
        this.f$4 = function0;
        this.f$5 = function02;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the last int comes from invoke's caller; the defaults mask passed on is always the
        // captured one, not recomputed.
        return ForgotPasswordInquiryScreenKt.ForgotPasswordInquiryScreen$lambda$32(this.f$0, this.f$1, this.f$2,
                this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) changed).intValue());
    }
}
