/*
 * A Function2 that stores a Modifier, a String and an int. Each invoke passes them to
 * InfoSection$lambda$1, along with the Composer and the unboxed Integer argument.
 */
package com.evridor.feature.digitalaccount.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final int f$2;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda2(Modifier modifier, String str, int i) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GeneralDeliveryOptionsBottomSheetScreenKt.InfoSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
