/*
 * A Function2 that stores a Modifier, three Strings, a Painter and two ints, and forwards them to
 * DeliveryOption$lambda$1 with the Composer and int given to invoke. The three Strings share one
 * type, so f$1, f$2 and f$4 must stay in the order the target expects. A mix-up compiles but shows
 * the wrong text.
 */
package com.evridor.feature.digitalaccount.common.presentation.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda14 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final String f$2;
    public final Painter f$3;
    public final String f$4;
    public final int f$5;
    public final int f$6;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda14(Modifier modifier, String str, String str2, Painter painter, String str3, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = painter;
        this.f$4 = str3;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GeneralDeliveryOptionsBottomSheetScreenKt.DeliveryOption$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
