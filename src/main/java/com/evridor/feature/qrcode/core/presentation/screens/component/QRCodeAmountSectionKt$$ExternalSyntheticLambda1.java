/*
 * Captures the arguments of one QRCodeAmountSection call so the runtime can run it again. The six
 * fields hold the modifier, amount, delete flag, delete callback and the two flag ints, and invoke
 * forwards them with the supplied Composer.
 */
package com.evridor.feature.qrcode.core.presentation.screens.component;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class QRCodeAmountSectionKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ QRCodeAmountSectionKt$$ExternalSyntheticLambda1(Modifier modifier, long j, boolean z, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = j;
        this.f$2 = z;
        this.f$3 = function0;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return QRCodeAmountSectionKt.invokeQRCodeAmountSection(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
