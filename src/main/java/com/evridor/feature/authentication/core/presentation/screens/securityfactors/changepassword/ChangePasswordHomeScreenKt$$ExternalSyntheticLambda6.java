/*
 * Captures a ChangePasswordViewModel and two ints, so that a later two-argument call forwards
 * them, together with the Composer and int it receives, to
 * ChangePasswordHomeScreenKt.ChangePasswordHomeScreen$lambda$4.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ChangePasswordViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordHomeScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final ChangePasswordViewModel f$0;
    public final int f$1;
    public final int f$2;

    public ChangePasswordHomeScreenKt$$ExternalSyntheticLambda6(ChangePasswordViewModel changePasswordViewModel, int firstFlag, int secondFlag) {
        this.f$0 = changePasswordViewModel;
        this.f$1 = firstFlag;
        this.f$2 = secondFlag;
    }

    @Override // app.fetch.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        return ChangePasswordHomeScreenKt.ChangePasswordHomeScreen$lambda$4(this.f$0, this.f$1, this.f$2, (Composer) first, ((Integer) second).intValue());
    }
}
