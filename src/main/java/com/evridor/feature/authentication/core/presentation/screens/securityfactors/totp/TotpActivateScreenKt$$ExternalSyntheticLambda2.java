/*
 * Holds a boolean, three strings and a one-argument callback. As a three-argument function it
 * receives a ColumnScope, a Composer and a boxed Integer, and passes all eight values, captured
 * ones first, to ContentSection$lambda$0.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TotpActivateScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final Function1 f$4;

    public TotpActivateScreenKt$$ExternalSyntheticLambda2(boolean flag, String firstText, String secondText, String thirdText, Function1 callback) {
        this.f$0 = flag;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = thirdText;
        this.f$4 = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // Unlike the Function2 holder for ContentSection$lambda$1, this one gets the ColumnScope
        // as a call argument and captures no int flag words.
        return TotpActivateScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (ColumnScope) scope, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
