/*
 * A Function2 that stores a modifier, two flags, a screen state, three ints and two Function0
 * callbacks. On invoke it forwards them in field order, followed by the Composer and an int, to
 * ChangeMobileNumberDuplicatedInquiryContent$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeMobileNumberDuplicatedInquiryScreenKt$$ExternalSyntheticLambda16 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final ChangeMobileNumberDuplicatedViewModel.ScreenState f$2;
    public final boolean f$3;
    public final int f$4;
    public final Function0 f$5;
    public final Function0 f$6;
    public final int f$7;
    public final int f$8;

    /**
     * The argument order puts the state between the two flags and the int value before the
     * callbacks; each argument is stored in the f$ field of matching position.
     */
    public ChangeMobileNumberDuplicatedInquiryScreenKt$$ExternalSyntheticLambda16(Modifier modifier, boolean firstFlag, ChangeMobileNumberDuplicatedViewModel.ScreenState state, boolean secondFlag, int value, Function0 onBack, Function0 gotoHome, int $dirty, int $dirty12) {
        this.f$0 = modifier;
        this.f$1 = firstFlag;
        this.f$2 = state;
        this.f$3 = secondFlag;
        this.f$4 = value;
        this.f$5 = onBack;
        this.f$6 = gotoHome;
        this.f$7 = $dirty;
        this.f$8 = $dirty12;
    }

    @Override
    public final Object invoke(Object $composer, Object $默认) {
        return ChangeMobileNumberDuplicatedInquiryScreenKt.ChangeMobileNumberDuplicatedInquiryContent$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) $composer, ((Integer) $默认).intValue());
    }
}
