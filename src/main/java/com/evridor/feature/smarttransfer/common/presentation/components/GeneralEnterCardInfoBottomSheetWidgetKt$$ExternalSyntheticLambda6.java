/*
 * Restart callback for ExpireDateSection: it captures a modifier, a boolean, two text-and-callback
 * pairs and two flag words. On invoke it passes them, with the cast composer and the unboxed
 * flags, to ExpireDateSection$lambda$1.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda6 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final String f$2;
    public final Function1 f$3;
    public final String f$4;
    public final Function1 f$5;
    public final int f$6;
    public final int f$7;

    /**
     * Each value is stored once in a final field, so every restart reuses the original arguments.
     */
    public GeneralEnterCardInfoBottomSheetWidgetKt$$ExternalSyntheticLambda6(Modifier modifier, boolean flag,
            String firstText, Function1 firstCallback, String secondText, Function1 secondCallback, int changed,
            int extraFlags) {
        this.f$0 = modifier;
        this.f$1 = flag;
        this.f$2 = firstText;
        this.f$3 = firstCallback;
        this.f$4 = secondText;
        this.f$5 = secondCallback;
        // changed and extraFlags stay separate ints; the helper receives both, in this order,
        // ahead of the composer.
        this.f$6 = changed;
        this.f$7 = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return GeneralEnterCardInfoBottomSheetWidgetKt.ExpireDateSection$lambda$1(this.f$0, this.f$1, this.f$2,
                this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) flags).intValue());
    }
}
