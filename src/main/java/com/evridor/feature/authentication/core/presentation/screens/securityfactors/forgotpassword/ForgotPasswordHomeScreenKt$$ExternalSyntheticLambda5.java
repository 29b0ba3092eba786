/*
 * Holds the arguments of a ForgotPasswordHomeScreen call, namely a flag, the app, authentication
 * and forgot-password view models, two Function0 callbacks and the changed and defaults masks. It
 * replays them through ForgotPasswordHomeScreen$lambda$11 whenever invoke receives a composer.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean f$0;
    public final AppViewModel f$1;
    public final AuthenticationViewModel f$2;
    public final ForgotPasswordViewModel f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;

    public ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda5(boolean flag, AppViewModel appViewModel,
            AuthenticationViewModel authenticationViewModel, ForgotPasswordViewModel forgotPasswordViewModel,
            Function0 function0, Function0 function02, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = appViewModel;
        this.f$2 = authenticationViewModel;
        this.f$3 = forgotPasswordViewModel;
        this.f$4 = function0;
        this.f$5 = function02;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Argument order matters: the eight captured values come first in constructor order, then
        // the composer, then the unboxed call-time changed value, which
        // ForgotPasswordHomeScreen$lambda$11 receives separately from the captured masks.
        return ForgotPasswordHomeScreenKt.ForgotPasswordHomeScreen$lambda$11(this.f$0, this.f$1, this.f$2, this.f$3,
                this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) changed).intValue());
    }
}
