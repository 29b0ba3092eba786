/*
 * Captures a modifier, a flag and two ints, and forwards them with the composer and the unboxed
 * change flags to TopIcons$lambda$6 each time invoke is called.
 */
package com.evridor.feature.weclub.core.presentation.screens.giftcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final int f$2;
    public final int f$3;

    public GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda9(Modifier modifier, boolean flag, int i, int i1) {
        f$0 = modifier;
        f$1 = flag;
        f$2 = i;
        f$3 = i1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns whatever TopIcons$lambda$6 returns, typed as Object to satisfy Function2.
        return GIftCodeBottomSheetScreenKt.TopIcons$lambda$6(f$0, f$1, f$2, f$3, (Composer) composer, ((Integer) changed).intValue());
    }
}
