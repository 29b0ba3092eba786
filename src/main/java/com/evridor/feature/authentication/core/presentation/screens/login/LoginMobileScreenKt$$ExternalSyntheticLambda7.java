/*
 * Holds five captured values for a two-argument callback. When invoked with a Composer and a boxed
 * int of changed flags, it passes all seven to LoginMobileScreenKt.LoginMobileScreen$lambda$4 and
 * returns that method's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.login;

import com.evridor.feature.authentication.core.presentation.screens.viewmodel.LoginMobileViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LoginMobileScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final boolean f$0;
    public final LoginMobileViewModel f$1;
    public final Function4 f$2;
    public final int f$3;
    public final int f$4;

    public LoginMobileScreenKt$$ExternalSyntheticLambda7(boolean flag, LoginMobileViewModel viewModel, Function4 action, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = viewModel;
        this.f$2 = action;
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Unboxing changedFlags throws NullPointerException if it is null, and either cast throws
        // ClassCastException for any other type.
        return LoginMobileScreenKt.LoginMobileScreen$lambda$4(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
