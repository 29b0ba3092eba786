/*
 * Implements a three-argument function that calls TotpHelpScreenKt.ContentSection$lambda$0. It
 * passes four captured values (two flags, a string, a callback), followed by the ColumnScope,
 * Composer and int it is invoked with.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class TotpHelpScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function1 f$3;

    public /* synthetic */ TotpHelpScreenKt$$ExternalSyntheticLambda5(boolean z, String str, boolean z2, Function1 function1) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = z2;
        this.f$3 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order matters: the first incoming value is cast to ColumnScope, the second to
        // Composer, and the third is unboxed as an Integer.
        return TotpHelpScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
