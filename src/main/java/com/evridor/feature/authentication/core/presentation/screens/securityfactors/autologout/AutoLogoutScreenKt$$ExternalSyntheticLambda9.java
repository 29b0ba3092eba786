/*
 * Keeps a flag, the authentication and client-configuration view models, a callback and two ints.
 * On each invoke it forwards them, with the incoming composer and int, to
 * AutoLogoutScreenKt.AutoLogoutScreen$lambda$5. Whatever holds this object also keeps both view
 * models reachable.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AutoLogoutScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ AuthenticationViewModel f$1;
    public final /* synthetic */ ClientConfigurationViewModel f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ AutoLogoutScreenKt$$ExternalSyntheticLambda9(boolean z, AuthenticationViewModel authenticationViewModel, ClientConfigurationViewModel clientConfigurationViewModel, Function0 function0, int i, int i2) {
        this.f$0 = z;
        this.f$1 = authenticationViewModel;
        this.f$2 = clientConfigurationViewModel;
        this.f$3 = function0;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The static call's result is returned unchanged as the Object that Function2 requires,
        // and the arguments are cast and unboxed as in the other forwarding classes.
        return AutoLogoutScreenKt.AutoLogoutScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
