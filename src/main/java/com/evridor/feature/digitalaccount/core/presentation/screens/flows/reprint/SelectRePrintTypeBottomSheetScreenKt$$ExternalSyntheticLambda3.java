/*
 * Captures every argument of one SelectRePrintTypeBottomSheetScreen call, including the caller's
 * changed and defaults bit sets, so that call can be rerun later as a restart scope. Invoking it
 * hands everything to UpdateSelectRePrintTypeBottomSheetScreen, which sets the force bit and
 * rewrites the stored comparison bits before calling the screen again.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final SheetState f$3;
    public final Function0 f$4;
    public final Function1 f$5;
    public final Function0 f$6;
    public final int f$7;
    public final int f$8;

    public SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda3(boolean isDarkTheme, boolean showOldNumberOption, boolean showNewNumberOption, SheetState sheetState, Function0 onDismiss, Function1 onFlowSelected, Function0 onNoOptionsAvailable, int changed, int defaults) {
        this.f$0 = isDarkTheme;
        this.f$1 = showOldNumberOption;
        this.f$2 = showNewNumberOption;
        this.f$3 = sheetState;
        this.f$4 = onDismiss;
        this.f$5 = onFlowSelected;
        this.f$6 = onNoOptionsAvailable;
        // These are the bits the screen received from its caller, not the dirty bits it computed
        // afterwards; the update method derives the next bits from them, and defaults is passed
        // through as is.
        this.f$7 = changed;
        this.f$8 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SelectRePrintTypeBottomSheetScreenKt.UpdateSelectRePrintTypeBottomSheetScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) composer, ((Integer) changed).intValue());
    }
}
