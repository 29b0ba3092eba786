/*
 * A Function2 that stores a modifier, two flags, a screen state, two Function0 callbacks and two
 * ints given to its constructor. On invoke it passes all of them, plus the Composer and an int, to
 * ChangeMobileNumberDuplicatedInquiryScreen$lambda$19 and returns that result.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeMobileNumberDuplicatedInquiryScreenKt$$ExternalSyntheticLambda14 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final ChangeMobileNumberDuplicatedViewModel.ScreenState f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;

    public ChangeMobileNumberDuplicatedInquiryScreenKt$$ExternalSyntheticLambda14(Modifier modifier, boolean firstFlag, boolean secondFlag, ChangeMobileNumberDuplicatedViewModel.ScreenState screenState, Function0 onBack, Function0 gotoHome, int $dirty, int $dirty12) {
        this.f$0 = modifier;
        this.f$1 = firstFlag;
        this.f$2 = secondFlag;
        this.f$3 = screenState;
        this.f$4 = onBack;
        this.f$5 = gotoHome;
        this.f$6 = $dirty;
        this.f$7 = $dirty12;
    }

    /**
     * The first argument must be a Composer and the second an Integer, because it is unboxed with
     * intValue; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object $composer, Object $默认) {
        return ChangeMobileNumberDuplicatedInquiryScreenKt.ChangeMobileNumberDuplicatedInquiryScreen$lambda$19(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) $composer, ((Integer) $默认).intValue());
    }
}
