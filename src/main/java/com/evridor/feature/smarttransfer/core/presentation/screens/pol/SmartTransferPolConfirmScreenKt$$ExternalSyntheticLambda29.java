/*
 * Defers a zero-argument call. The constructor stores two strings, a long, two State objects and
 * three MutableState objects. invoke passes all eight, in index order, to
 * SmartTransferPolConfirmScreenKt.$r8$lambda$NUlO_rg0Kj0UvLSOa_aVkLL0loU and returns its result.
 * The State holders themselves are passed, not values read from them at construction.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda29 implements Function0 {
    public final String f$0;
    public final String f$1;
    public final long f$2;
    public final State f$3;
    public final MutableState f$4;
    public final MutableState f$5;
    public final State f$6;
    public final MutableState f$7;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda29(String f$0, String f$1, long f$2, State f$3, MutableState f$4, MutableState f$5, State f$6, MutableState f$7) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
        this.f$5 = f$5;
        this.f$6 = f$6;
        this.f$7 = f$7;
    }

    @Override
    public final Object invoke() {
        return SmartTransferPolConfirmScreenKt.$r8$lambda$NUlO_rg0Kj0UvLSOa_aVkLL0loU(
                f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7);
    }

}
