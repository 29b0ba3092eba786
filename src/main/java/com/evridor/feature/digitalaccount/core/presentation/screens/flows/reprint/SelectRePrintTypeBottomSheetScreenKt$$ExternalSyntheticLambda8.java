/*
 * Restart scope for ButtonSection: it stores the three flags, the event callback and the caller's
 * changed bits, and on invoke sends them through UpdateButtonSection, which forces a run and
 * normalizes the bits before ButtonSection is called again.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final Function1 f$3;
    public final int f$4;

    public SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda8(boolean isDarkTheme, boolean showOldNumberOption, boolean showNewNumberOption, Function1 onEvent, int changed) {
        this.f$0 = isDarkTheme;
        this.f$1 = showOldNumberOption;
        this.f$2 = showNewNumberOption;
        this.f$3 = onEvent;
        // Holds the bits ButtonSection received from its caller, not the dirty value ButtonSection
        // built from them.
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SelectRePrintTypeBottomSheetScreenKt.UpdateButtonSection(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
