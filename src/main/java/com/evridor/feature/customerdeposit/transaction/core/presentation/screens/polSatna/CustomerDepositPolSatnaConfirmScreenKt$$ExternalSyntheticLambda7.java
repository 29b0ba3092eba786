/*
 * Holds two strings. When called with a ColumnScope, a Composer and an Integer, it forwards the
 * strings first and then those three arguments to ContentSection$lambda$1.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda7 implements Function3 {
    public final String f$0;
    public final String f$1;

    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda7(String str, String str2) {
        this.f$0 = str;
        this.f$1 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Integer is unboxed, so a null there throws NullPointerException.
        return CustomerDepositPolSatnaConfirmScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
