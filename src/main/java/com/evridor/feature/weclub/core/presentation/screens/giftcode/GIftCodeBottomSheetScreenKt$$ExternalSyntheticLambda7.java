/*
 * Captures a modifier, a boxed Long and two ints, and on each invoke passes them with the composer
 * and the unboxed change flags to SuccessSection$lambda$2.
 */
package com.evridor.feature.weclub.core.presentation.screens.giftcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final Modifier f$0;
    /**
     * Kept as a boxed Long, so a null value can be captured and passed through unchanged.
     */
    public final Long f$1;
    public final int f$2;
    public final int f$3;

    public GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda7(Modifier modifier, Long value, int i, int i1) {
        f$0 = modifier;
        f$1 = value;
        f$2 = i;
        f$3 = i1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GIftCodeBottomSheetScreenKt.SuccessSection$lambda$2(f$0, f$1, f$2, f$3, (Composer) composer, ((Integer) changed).intValue());
    }
}
