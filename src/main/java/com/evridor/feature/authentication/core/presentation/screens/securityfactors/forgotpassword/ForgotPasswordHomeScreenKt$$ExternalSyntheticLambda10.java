/*
 * Holds the eight arguments of a ContentSection call and replays them: invoke passes the captured
 * flags, AppViewModel, ScreenState, callback and the captured changed and defaults masks to
 * ContentSection$lambda$2, followed by the composer and the changed value given at call time.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final AppViewModel f$2;
    public final ForgotPasswordViewModel.ScreenState f$3;
    public final boolean f$4;
    public final Function1 f$5;
    public final int f$6;
    public final int f$7;

    public ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda10(boolean firstFlag, boolean secondFlag,
            AppViewModel appViewModel, ForgotPasswordViewModel.ScreenState screenState, boolean thirdFlag,
            Function1 function1, int changed, int defaults) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = appViewModel;
        this.f$3 = screenState;
        this.f$4 = thirdFlag;
        this.f$5 = function1;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The call-time changed Integer is unboxed and forwarded last; the captured f$6 and f$7
        // stay as the masks of the original call.
        return ForgotPasswordHomeScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4,
                this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) changed).intValue());
    }
}
