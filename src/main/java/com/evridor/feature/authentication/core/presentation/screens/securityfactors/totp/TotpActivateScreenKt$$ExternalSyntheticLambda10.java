/*
 * Keeps one float and acts as a three-argument function taking a Bitmap, a Composer and a boxed
 * Integer. It forwards these, with the stored float first, to a static method of
 * TotpActivateScreenKt and returns that method's result unchanged.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class TotpActivateScreenKt$$ExternalSyntheticLambda10 implements Function3 {
    public final float f$0;

    public TotpActivateScreenKt$$ExternalSyntheticLambda10(float size) {
        this.f$0 = size;
    }

    @Override
    public final Object invoke(Object bitmap, Object composer, Object changedFlags) {
        return TotpActivateScreenKt.$r8$lambda$I1wGM7_0IbwSrbREY3ECtjNWKoI(this.f$0, (Bitmap) bitmap, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
