/*
 * A Function2 that restarts ContentSection. It captures the modifier, the checked flag, two
 * strings, a callback and two int flags, and forwards them with the Composer and unboxed change
 * bits to ContentSection$lambda$1 each time Compose re-invokes the scope.
 */
package com.evridor.feature.transferdestination.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyDepositesToggleSectionKt$$ExternalSyntheticLambda4 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;
    public final Function0 f$4;
    public final int f$5;
    public final int f$6;

    /**
     * The values go out in the order they are captured, which has to match the parameter list of
     * ContentSection$lambda$1.
     */
    public MyDepositesToggleSectionKt$$ExternalSyntheticLambda4(Modifier modifier, boolean checked, String str, String str2, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = checked;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = function0;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return MyDepositesToggleSectionKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
