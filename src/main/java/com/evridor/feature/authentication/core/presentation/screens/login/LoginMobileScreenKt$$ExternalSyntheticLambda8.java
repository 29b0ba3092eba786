/*
 * Captures a flag, a LoginMobileViewModel.ScreenState and a one-argument action. On each invoke it
 * hands them, with the PaddingValues, Composer and changed flags it receives, to
 * LoginMobileScreenKt.ContentSection$lambda$0.
 */
package com.evridor.feature.authentication.core.presentation.screens.login;

import com.evridor.feature.authentication.core.presentation.screens.viewmodel.LoginMobileViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LoginMobileScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final boolean f$0;
    public final LoginMobileViewModel.ScreenState f$1;
    public final Function1 f$2;

    public LoginMobileScreenKt$$ExternalSyntheticLambda8(boolean flag, LoginMobileViewModel.ScreenState screenState, Function1 action) {
        this.f$0 = flag;
        this.f$1 = screenState;
        this.f$2 = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // The first argument is cast to PaddingValues and the third is unboxed to int, so an
        // argument of another type, or a null third argument, throws here.
        return LoginMobileScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, (PaddingValues) scope, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
