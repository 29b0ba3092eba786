/*
 * A Function2 that restarts DestinationBankItem. It captures the five arguments and the caller's
 * original flags, and when Compose invokes it with a Composer and flags, it forwards everything to
 * DestinationBankItem$lambda$2, which runs the composable again with the same values.
 */
package com.evridor.feature.transferdestination.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DestinationBankItemKt$$ExternalSyntheticLambda3 implements Function2 {
    public final boolean f$0;
    public final Modifier f$1;
    public final String f$2;
    public final String f$3;
    public final Function0 f$4;
    public final int f$5;

    /**
     * i is the caller's original flag word, not the dirty value computed inside
     * DestinationBankItem.
     */
    public DestinationBankItemKt$$ExternalSyntheticLambda3(boolean isDark, Modifier modifier, String str, String str2, Function0 function0, int i) {
        this.f$0 = isDark;
        this.f$1 = modifier;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = function0;
        this.f$5 = i;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return DestinationBankItemKt.DestinationBankItem$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
