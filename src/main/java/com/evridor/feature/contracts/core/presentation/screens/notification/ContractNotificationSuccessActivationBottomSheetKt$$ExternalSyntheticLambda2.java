/*
 * Holds a possibly null amount and onDismiss and serves as the sheet body given to
 * rememberComposableLambda. When called with the sheet's callback, a Composer and a boxed int, it
 * runs ContractNotificationSuccessActivationBottomSheet$lambda$1, which shows 0 for a null amount.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda2 implements Function3 {
    public final /* synthetic */ Long f$0;
    public final /* synthetic */ Function0 f$1;

    public ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda2(Long l, Function0 function0) {
        this.f$0 = l;
        this.f$1 = function0;
    }

    @Override // app.fetch.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ContractNotificationSuccessActivationBottomSheetKt.ContractNotificationSuccessActivationBottomSheet$lambda$1(this.f$0, this.f$1, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
