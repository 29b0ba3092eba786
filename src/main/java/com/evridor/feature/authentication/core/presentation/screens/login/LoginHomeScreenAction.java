/*
 * Holds the arguments of one LoginHomeScreen call so the Compose runtime can run it again.
 * LoginHomeScreen passes a new instance to ScopeUpdateScope.updateScope. When that scope is
 * invalidated, invoke receives the Composer and an Integer and forwards everything to
 * invokeLoginHomeScreen, which calls LoginHomeScreen again.
 */
package com.evridor.feature.authentication.core.presentation.screens.login;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class LoginHomeScreenAction implements Function2 {
    public final int flowType;
    public final int resetPasswordType;
    public final AuthenticationViewModel model;
    public final Function5 navigateToOtp;
    public final Function0 navigateToLoginMobile;
    public final int changed;
    public final int defaults;

    public LoginHomeScreenAction(int flowType, int resetPasswordType, AuthenticationViewModel authenticationViewModel,
            Function5 function5, Function0 function0, int i, int i2) {
        this.flowType = flowType;
        this.resetPasswordType = resetPasswordType;
        this.model = authenticationViewModel;
        this.navigateToOtp = function5;
        this.navigateToLoginMobile = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException before any rerun. changed and defaults are the caller's original
        // masks, and invokeLoginHomeScreen adjusts them.
        return LoginHomeScreenKt.invokeLoginHomeScreen(this.flowType, this.resetPasswordType, this.model,
                this.navigateToOtp, this.navigateToLoginMobile, this.changed, this.defaults, (Composer) obj,
                ((Integer) obj2).intValue());
    }
}
