/*
 * Holds the arguments of one TotpEnterNewCodeScreen call so the composable can be called again
 * with the same values later. The constructor stores them, and invoke passes all six, plus the
 * Composer and the unboxed change flags it receives, to TotpEnterNewCodeScreen$lambda$13.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TotpEnterNewCodeScreenKt$$ExternalSyntheticLambda12 implements Function2 {
    public final boolean f$0;
    public final TotpActivateViewModel f$1;
    public final AppViewModel f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    public TotpEnterNewCodeScreenKt$$ExternalSyntheticLambda12(boolean flag, TotpActivateViewModel totpActivateViewModel, AppViewModel appViewModel, Function0 onActivationComplete, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = totpActivateViewModel;
        this.f$2 = appViewModel;
        this.f$3 = onActivationComplete;
        // changed and defaults are kept from the first call and passed back as they are on every
        // invoke, never recomputed here.
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return TotpEnterNewCodeScreenKt.TotpEnterNewCodeScreen$lambda$13(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
