/*
 * Stores the arguments of a MainSection call: three strings, a one-argument callback, a float and
 * two int flag words. Invoking it with a Composer and a boxed Integer passes them again through
 * MainSection_FJfuzF0$lambda$3, followed by the two call arguments.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TotpActivateScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    public final String f$0;
    public final String f$1;
    public final String f$2;
    public final Function1 f$3;
    public final float f$4;
    public final int f$5;
    public final int f$6;

    public TotpActivateScreenKt$$ExternalSyntheticLambda13(String firstText, String secondText, String thirdText, Function1 callback, float size, int changed, int defaults) {
        this.f$0 = firstText;
        this.f$1 = secondText;
        this.f$2 = thirdText;
        this.f$3 = callback;
        this.f$4 = size;
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Values are passed by position, so swapping two same-typed strings or ints in this call
        // would silently reorder them for the target.
        return TotpActivateScreenKt.MainSection_FJfuzF0$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
