/*
 * Restart function for the national card serial screen. It keeps the screen's modifier, state,
 * serial callback, changed flags and default mask. When called, it passes them with the new
 * Composer and force value to ChangeMobileNumberDuplicatedNationalCardSerialScreen$lambda$0, which
 * recomputes the flags and calls the screen again.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangeMobileNumberDuplicatedNationalCardSerialScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ ChangeMobileNumberDuplicatedViewModel.ScreenState f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ChangeMobileNumberDuplicatedNationalCardSerialScreenKt$$ExternalSyntheticLambda0(Modifier modifier,
            ChangeMobileNumberDuplicatedViewModel.ScreenState state, Function1 onSerialChange, int changed, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = state;
        this.f$2 = onSerialChange;
        // This is the caller's original changed value, not the dirty value the screen computed;
        // lambda$0 derives the restart flags from it.
        this.f$3 = changed;
        this.f$4 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ChangeMobileNumberDuplicatedNationalCardSerialScreenKt.ChangeMobileNumberDuplicatedNationalCardSerialScreen$lambda$0(this.f$0,
                this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) force).intValue());
    }
}
