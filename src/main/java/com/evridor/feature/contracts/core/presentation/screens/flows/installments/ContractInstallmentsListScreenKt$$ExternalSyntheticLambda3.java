/*
 * Records a modifier, a string, a long, a nullable Long, two text styles and two ints. Each call
 * with a composer and an int passes them, in this order, to AmountRow_FU0evQE$lambda$1 and returns
 * its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    /**
     * f$2 is a primitive long and f$3 a boxed Long, so only the second can carry null.
     */
    public final /* synthetic */ long f$2;
    public final /* synthetic */ Long f$3;
    public final /* synthetic */ TextStyle f$4;
    public final /* synthetic */ TextStyle f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int f$7;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda3(Modifier modifier, String str, long j, Long l, TextStyle textStyle, TextStyle textStyle2, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = j;
        this.f$3 = l;
        this.f$4 = textStyle;
        this.f$5 = textStyle2;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The eight captured values come first and the composer and call int last. Changing this
        // order would misalign the text styles or the amounts.
        return ContractInstallmentsListScreenKt.AmountRow_FU0evQE$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
