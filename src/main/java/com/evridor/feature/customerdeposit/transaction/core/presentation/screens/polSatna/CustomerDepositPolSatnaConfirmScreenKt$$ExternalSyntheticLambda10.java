/*
 * Captures a SmartTransferReasonResponse, two booleans, two strings and a Function1. On each
 * three-argument call it forwards them to ContentSection$lambda$4, followed by the caller's
 * ColumnScope, the Composer and the unboxed int.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import com.evridor.core.data.model.SmartTransferReasonResponse;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda10 implements Function3 {
    public final SmartTransferReasonResponse f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;
    public final boolean f$4;
    public final Function1 f$5;

    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda10(SmartTransferReasonResponse smartTransferReasonResponse, boolean z, String str, String str2, boolean z2, Function1 function1) {
        this.f$0 = smartTransferReasonResponse;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = z2;
        this.f$5 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The call-time arguments are cast unchecked, so a wrong type throws ClassCastException,
        // and a null third argument throws NullPointerException when it is unboxed.
        return CustomerDepositPolSatnaConfirmScreenKt.ContentSection$lambda$4(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
