/*
 * Restart callback for SaveExpireDateSection: it stores the two booleans, the one-argument
 * callback and the changed flags of the original call. On invoke it passes them in that order,
 * with the composer and the unboxed flags, to SaveExpireDateSection$lambda$1.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda0 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final int f$3;

    public GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda0(boolean firstFlag, boolean secondFlag,
            Function1 callback, int changed) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = callback;
        this.f$3 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return GeneralEnterCardInfoBottomSheetWidgetKt.SaveExpireDateSection$lambda$1(this.f$0, this.f$1, this.f$2,
                this.f$3, (Composer) composer, ((Integer) flags).intValue());
    }
}
