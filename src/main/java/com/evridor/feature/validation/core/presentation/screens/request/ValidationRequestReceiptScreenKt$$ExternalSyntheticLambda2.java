/*
 * Restart action that ValidationRequestReceiptScreen registers on its scope. It keeps the screen's
 * five arguments and its original $changed word, and on invoke it reruns the screen through
 * ValidationRequestReceiptScreen$lambda$2 with the Composer it is given.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final String f$0;
    public final Long f$1;
    public final String f$2;
    public final String f$3;
    public final Function1 f$4;
    public final int f$5;

    /**
     * The last parameter i is the $changed value of the first run, not the dirty word that was
     * computed from it. The $lambda$2 method rebuilds the flags from it.
     */
    public ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda2(String str, Long l, String str2, String str3, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = l;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = function1;
        this.f$5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxed obj2 is passed on, but ValidationRequestReceiptScreen$lambda$2 takes its
        // flags from f$5 instead.
        return ValidationRequestReceiptScreenKt.ValidationRequestReceiptScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
