/*
 * Binds a SayyahAccountViewModel, two Function0 callbacks and an int. A later call with a Composer
 * and an Integer then runs the account creation screen body with those four captured values.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SayyahAccountCreationScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final SayyahAccountViewModel f$0;
    public final Function0 f$1;
    public final Function0 f$2;
    public final int f$3;

    public SayyahAccountCreationScreenKt$$ExternalSyntheticLambda2(SayyahAccountViewModel sayyahAccountViewModel, Function0 function0, Function0 function02, int i) {
        this.f$0 = sayyahAccountViewModel;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values come before the Composer and the unboxed Integer in the forwarded
        // call. A null Integer fails here on unboxing.
        return SayyahAccountCreationScreenKt.SayyahAccountCreationScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
