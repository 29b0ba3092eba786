/*
 * Captures a boolean, a string and two callbacks, and acts as a three-argument function whose
 * first argument is another no-argument callback. Each call passes the captured values, that
 * callback, the composer and the unboxed int to
 * ContractIncomeReceivedApplyNotificationBottomSheetScreen$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractIncomeReceivedApplyNotificationBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ Function0 f$3;

    public /* synthetic */ ContractIncomeReceivedApplyNotificationBottomSheetScreenKt$$ExternalSyntheticLambda8(boolean z, String str, Function0 function0, Function0 function02) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = function0;
        this.f$3 = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Three callbacks reach the target: two captured ones, then the one supplied per call as
        // the first argument.
        return ContractIncomeReceivedApplyNotificationBottomSheetScreenKt.ContractIncomeReceivedApplyNotificationBottomSheetScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
