/*
 * Captures a modifier, a text value, a flag, a one-argument callback and two ints. It hands them
 * unchanged to DetailSection$lambda$1 along with the composer supplied at invoke time, so the
 * detail section can be replayed as a two-argument function.
 */
package com.evridor.feature.weclub.core.presentation.screens.giftcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final boolean f$2;
    /**
     * Held by reference, so the same callback object reaches DetailSection$lambda$1 on every
     * invoke.
     */
    public final Function1 f$3;
    public final int f$4;
    public final int f$5;

    public GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda8(Modifier modifier, String text, boolean flag,
            Function1 valueCallback, int i, int i1) {
        f$0 = modifier;
        f$1 = text;
        f$2 = flag;
        f$3 = valueCallback;
        f$4 = i;
        f$5 = i1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both runtime arguments are cast and unboxed here; a non-Composer first argument or a
        // null change value throws before the target runs.
        return GIftCodeBottomSheetScreenKt.DetailSection$lambda$1(f$0, f$1, f$2, f$3, f$4, f$5, (Composer) composer, ((Integer) changed).intValue());
    }
}
