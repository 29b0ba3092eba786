/*
 * A Function2 with the same Modifier, boolean and two-int shape as the ListSectionShimmer one.
 * This one forwards to DeliveryOptionShimmerItem$lambda$1, so confusing the two compiles but
 * renders the wrong element.
 */
package com.evridor.feature.digitalaccount.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final int f$2;
    public final int f$3;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda8(Modifier modifier, boolean z, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GeneralDeliveryOptionsBottomSheetScreenKt.DeliveryOptionShimmerItem$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
