/*
 * Binds a Modifier, a string, a Painter and an int. On invoke it calls
 * TotpHelpScreenKt.TextWithIconComponent$lambda$1 with them, plus the Composer and int it
 * receives.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TotpHelpScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Painter f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ TotpHelpScreenKt$$ExternalSyntheticLambda7(Modifier modifier, String str, Painter painter, int i) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = painter;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are passed in declaration order, so reordering the constructor parameters changes
        // which value reaches each parameter of the target.
        return TotpHelpScreenKt.TextWithIconComponent$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
