/*
 * Captures two strings and two longs. On each call with a ColumnScope, a Composer and an Integer,
 * it forwards them in field order, followed by those three arguments, to ContentSection$lambda$3.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda9 implements Function3 {
    public final String f$0;
    public final String f$1;
    public final long f$2;
    public final long f$3;

    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda9(String str, String str2, long j, long j2) {
        this.f$0 = str;
        this.f$1 = str2;
        // The two longs share a type, so swapping j and j2 compiles but sends each to the other's
        // parameter in ContentSection$lambda$3.
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CustomerDepositPolSatnaConfirmScreenKt.ContentSection$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
