/*
 * Captures a callback, a boolean, a string, a nullable Integer and two ints. When invoked with a
 * Composer and a boxed int, it passes all eight values, captured ones first and in field order, to
 * ContractNotificationAutomaticWithdrawBottomSheetScreen$lambda$2 and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractNotificationAutomaticWithdrawBottomSheetScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Integer f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public ContractNotificationAutomaticWithdrawBottomSheetScreenKt$$ExternalSyntheticLambda3(Function0 function0, boolean z, String str, Integer num, int i, int i2) {
        this.f$0 = function0;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = num;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed, so a null there throws NullPointerException before the
        // target runs. The two captured ints travel to the target unchanged.
        return ContractNotificationAutomaticWithdrawBottomSheetScreenKt.ContractNotificationAutomaticWithdrawBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
