/*
 * Captures a boolean, two callbacks and two ints. On each two-argument call it re-invokes
 * ContractIncomeReceivedApplyNotificationBottomSheetScreen$lambda$2 with them, followed by the
 * composer and the unboxed int.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractIncomeReceivedApplyNotificationBottomSheetScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ContractIncomeReceivedApplyNotificationBottomSheetScreenKt$$ExternalSyntheticLambda9(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.f$0 = z;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the three-argument variant, this one captures no string. The target receives the
        // boolean and both callbacks ahead of the two stored ints.
        return ContractIncomeReceivedApplyNotificationBottomSheetScreenKt.ContractIncomeReceivedApplyNotificationBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
