package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Ten captured values, led by the Pair, go ahead of the three call-site arguments of
 * ContentSection$lambda$2. Several neighbours share a type: the strings f$2, f$3 and f$7, and the
 * booleans f$1, f$4, f$5 and f$8. Reordering these still compiles but sends values to the wrong
 * parameters.
 */
public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final Pair f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final int f$6;
    public final String f$7;
    public final boolean f$8;
    public final Function1 f$9;

    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda8(Pair pair2, boolean z, String str, String str2, boolean z2, boolean z3, int i, String str3, boolean z4, Function1 function1) {
        this.f$0 = pair2;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = z2;
        this.f$5 = z3;
        this.f$6 = i;
        this.f$7 = str3;
        this.f$8 = z4;
        this.f$9 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CustomerDepositPolSatnaConfirmScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
