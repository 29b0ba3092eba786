/*
 * Keeps a flag, a screen state, an action and two int flag words. When invoked with a Composer and
 * changed flags, it forwards all seven values to LoginMobileScreenKt.ContentSection$lambda$1 and
 * returns its result.
 */
package com.evridor.feature.authentication.core.presentation.screens.login;

import com.evridor.feature.authentication.core.presentation.screens.viewmodel.LoginMobileViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginMobileScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final boolean f$0;
    public final LoginMobileViewModel.ScreenState f$1;
    public final Function1 f$2;
    public final int f$3;
    public final int f$4;

    public LoginMobileScreenKt$$ExternalSyntheticLambda9(boolean flag, LoginMobileViewModel.ScreenState screenState, Function1 action, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = screenState;
        this.f$2 = action;
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The captured changed and defaults words go in before the arguments received here, so the
        // callee sees the stored ints first and the incoming Composer and flags last.
        return LoginMobileScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
