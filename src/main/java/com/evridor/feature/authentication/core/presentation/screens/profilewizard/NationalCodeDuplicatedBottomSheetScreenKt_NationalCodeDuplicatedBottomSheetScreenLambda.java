/*
 * Keeps a title, a subtitle and two Function0 callbacks so they can be replayed as a
 * three-argument function. invoke forwards title, subtitle, onConfirm and onDismiss, followed by
 * its own Function0, Composer and unboxed int, to
 * NationalCodeDuplicatedBottomSheetScreenKt.NationalCodeDuplicatedBottomSheetScreen$lambda$1.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda implements Function3 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String subtitle;
    public final String title;

    public NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda(String title, String subtitle, Function0 onConfirm, Function0 onDismiss) {
        this.title = title;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override

    public final Object invoke(Object p1, Object p2, Object p3) {
        // The third argument must be a non-null Integer, because unboxing a null throws
        // NullPointerException.
        return NationalCodeDuplicatedBottomSheetScreenKt.NationalCodeDuplicatedBottomSheetScreen$lambda$1(this.title, this.subtitle, this.onConfirm, this.onDismiss, (Function0) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
