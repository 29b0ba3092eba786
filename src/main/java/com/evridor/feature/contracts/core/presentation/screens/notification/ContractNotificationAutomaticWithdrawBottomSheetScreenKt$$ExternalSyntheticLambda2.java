/*
 * Captures a boolean, a callback, a string and a nullable Integer at construction. When invoked as
 * a three-argument function with a callback, a Composer and a boxed int, it passes all seven
 * values, captured ones first, to ContractNotificationAutomaticWithdrawBottomSheetScreen$lambda$1
 * and returns that result.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractNotificationAutomaticWithdrawBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Integer f$3;

    public ContractNotificationAutomaticWithdrawBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean z, Function0 function0, String str, Integer num) {
        this.f$0 = z;
        this.f$1 = function0;
        this.f$2 = str;
        this.f$3 = num;
    }

    @Override // app.fetch.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts fix the call contract: the first argument must be a Function0 and the second a
        // Composer. The third must be a non-null Integer, or the cast or unboxing throws before
        // the target runs.
        return ContractNotificationAutomaticWithdrawBottomSheetScreenKt.ContractNotificationAutomaticWithdrawBottomSheetScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
