/*
 * Captures a String, a boolean and a Function1 so that a later call with a Composer and an Integer
 * renders a ContentSection body with them. invoke only casts, unboxes and forwards.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SayyahAccountCreationScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final String f$0;
    public final boolean f$1;
    public final Function1 f$2;

    public SayyahAccountCreationScreenKt$$ExternalSyntheticLambda4(String str, boolean z, Function1 function1) {
        this.f$0 = str;
        this.f$1 = z;
        this.f$2 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SayyahAccountCreationScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
