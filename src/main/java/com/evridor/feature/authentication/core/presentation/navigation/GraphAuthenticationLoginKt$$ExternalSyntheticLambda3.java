/*
 * Binds the SMS handler view model, the authentication view model and the navigation controller to
 * the OtpCode destination's content callback. invoke casts the host's four arguments, unboxes the
 * change flags and calls lambdaBuildOtpCode, which reads the typed OtpCode route from the back
 * stack entry and builds the OTP screen with its navigation actions.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphAuthenticationLoginKt$$ExternalSyntheticLambda3 implements Function4 {
    public final SmsHandlerViewModel f$0;
    public final AuthenticationViewModel f$1;
    public final NavHostController f$2;

    public GraphAuthenticationLoginKt$$ExternalSyntheticLambda3(SmsHandlerViewModel smsHandlerViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navController) {
        this.f$0 = smsHandlerViewModel;
        this.f$1 = authenticationViewModel;
        this.f$2 = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The captured three go first, in the same order as the constructor parameters, to match
        // the bridge's signature.
        return GraphAuthenticationLoginKt.lambdaBuildOtpCode(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
