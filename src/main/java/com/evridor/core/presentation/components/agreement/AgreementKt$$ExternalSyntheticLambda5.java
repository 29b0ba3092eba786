/*
 * Captures the arguments of one Buttons call so Compose can replay it through
 * AgreementKt.buttonsWrapper when that scope restarts.
 */
package com.evridor.core.presentation.components.agreement;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgreementKt$$ExternalSyntheticLambda5 implements Function2 {

    public final Modifier f$0;

    public final boolean f$1;

    public final boolean f$2;

    public final Function0 f$3;

    public final Function0 f$4;

    public final int f$5;

    public final int f$6;

    /**
     * Takes the arguments in the order Buttons declares them, with onConfirm before onDismiss.
     */
    public AgreementKt$$ExternalSyntheticLambda5(Modifier modifier, boolean loading, boolean success, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = loading;
        this.f$2 = success;
        this.f$3 = onConfirm;
        this.f$4 = onDismiss;
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    /**
     * Unboxes the change flags and appends the composer to the stored arguments; the result is
     * always Unit from the wrapper.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return AgreementKt.buttonsWrapper(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
