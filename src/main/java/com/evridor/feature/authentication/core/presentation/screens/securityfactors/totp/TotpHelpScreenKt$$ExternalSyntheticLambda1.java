/*
 * Wraps a call to TotpHelpScreenKt.MainSection$lambda$1 as a two-argument function. The
 * constructor captures two flags, a string, a callback and two ints, and invoke forwards them
 * along with the Composer and int it receives.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TotpHelpScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ TotpHelpScreenKt$$ExternalSyntheticLambda1(boolean z, String str, boolean z2, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = z2;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so a null or non-Integer value there
        // throws before the target is called.
        return TotpHelpScreenKt.MainSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
