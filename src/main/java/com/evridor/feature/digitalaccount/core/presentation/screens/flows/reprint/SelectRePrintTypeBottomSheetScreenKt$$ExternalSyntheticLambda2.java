/*
 * Holds the theme flag, the two option flags and the dismiss and flow-selected callbacks. On
 * invoke it passes them, together with the sheet's hide callback, the composer and the changed
 * bits, to SelectRePrintTypeBottomSheetScreenContent, and it serves as the body given to the modal
 * bottom sheet.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final Function0 f$3;
    public final Function1 f$4;

    public SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean isDarkTheme, boolean showOldNumberOption, boolean showNewNumberOption, Function0 onDismiss, Function1 onFlowSelected) {
        this.f$0 = isDarkTheme;
        this.f$1 = showOldNumberOption;
        this.f$2 = showNewNumberOption;
        this.f$3 = onDismiss;
        this.f$4 = onFlowSelected;
    }

    @Override
    public final Object invoke(Object hideSheet, Object composer, Object changed) {
        // The third argument arrives boxed as an Integer and is unboxed here, so a value of any
        // other type fails the cast with ClassCastException.
        return SelectRePrintTypeBottomSheetScreenKt.SelectRePrintTypeBottomSheetScreenContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Function0) hideSheet, (Composer) composer, ((Integer) changed).intValue());
    }
}
