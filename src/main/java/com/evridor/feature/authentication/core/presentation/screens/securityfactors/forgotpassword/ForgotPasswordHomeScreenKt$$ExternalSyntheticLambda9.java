/*
 * Captures a ScreenState, three flags, a Function1 and the AppViewModel, and exposes them as a
 * three-argument function. The first argument of invoke is cast to PaddingValues, the second to
 * Composer and the third unboxed to the changed mask; ContentSection$lambda$1 receives the
 * captured values first, then these three in that order.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda9 implements Function3 {
    public final ForgotPasswordViewModel.ScreenState f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final AppViewModel f$5;

    public ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda9(ForgotPasswordViewModel.ScreenState screenState,
            boolean firstFlag, Function1 function1, boolean secondFlag, boolean thirdFlag, AppViewModel appViewModel) {
        this.f$0 = screenState;
        this.f$1 = firstFlag;
        this.f$2 = function1;
        this.f$3 = secondFlag;
        this.f$4 = thirdFlag;
        this.f$5 = appViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A first argument that is not PaddingValues fails the cast with ClassCastException.
        return ForgotPasswordHomeScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4,
                this.f$5, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
