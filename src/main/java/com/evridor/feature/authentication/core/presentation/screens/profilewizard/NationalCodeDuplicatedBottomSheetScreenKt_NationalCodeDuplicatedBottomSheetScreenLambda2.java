/*
 * Holds a label, two Function0 callbacks and an int so they can be replayed as a two-argument
 * function. invoke casts its arguments to a Composer and an Integer and passes everything on to
 * NationalCodeDuplicatedBottomSheetScreenKt.NationalCodeDuplicatedBottomSheetScreen$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda2 implements Function2 {
    public final String label;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int renamed;

    public NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda2(String label, Function0 onPrimary, Function0 onSecondary, int renamed) {
        this.label = label;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.renamed = renamed;
    }

    @Override

    public final Object invoke(Object p1, Object p2) {
        // The stored int goes through unchanged, before the Composer. The unboxed second argument
        // comes last.
        return NationalCodeDuplicatedBottomSheetScreenKt.NationalCodeDuplicatedBottomSheetScreen$lambda$2(this.label, this.onPrimary, this.onSecondary, this.renamed, (Composer) p1, ((Integer) p2).intValue());
    }
}
