/*
 * Packages a TotpHelpViewModel, a no-argument callback, a one-argument callback and two ints. When
 * invoked with a Composer and an int, it calls TotpHelpScreenKt.TotpHelpScreen$lambda$6 with the
 * captured values first and those two arguments last.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TotpHelpScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ TotpHelpViewModel f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ TotpHelpScreenKt$$ExternalSyntheticLambda3(TotpHelpViewModel totpHelpViewModel, Function0 function0, Function1 function1, int i, int i2) {
        this.f$0 = totpHelpViewModel;
        this.f$1 = function0;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever TotpHelpScreen$lambda$6 returns. The casts require the first argument
        // to be a Composer and the second an Integer.
        return TotpHelpScreenKt.TotpHelpScreen$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
