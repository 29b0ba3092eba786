/*
 * A Function2 that restarts MyDepositsToggleSection. It holds the modifier, the checked flag, a
 * callback and two int flags, and when Compose invokes it, it forwards them with the Composer and
 * unboxed change bits to MyDepositsToggleSection$lambda$3.
 */
package com.evridor.feature.transferdestination.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyDepositesToggleSectionKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final Function0 f$2;
    public final int f$3;
    public final int f$4;

    /**
     * Values are fixed at construction, so a restart redraws with the arguments of the call that
     * created this instance.
     */
    public MyDepositesToggleSectionKt$$ExternalSyntheticLambda1(Modifier modifier, boolean checked, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = checked;
        this.f$2 = function0;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return MyDepositesToggleSectionKt.MyDepositsToggleSection$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
