/*
 * Restart callback registered through updateScope that keeps the nullable amount, onDismiss and
 * the flags from the first call. When the runtime calls it with a Composer and an int, it reruns
 * the whole sheet through ContractNotificationSuccessActivationBottomSheet$lambda$2, which sets
 * bit 0 of those saved flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ Long f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ int f$2;

    public ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda3(Long l, Function0 function0, int i) {
        this.f$0 = l;
        this.f$1 = function0;
        this.f$2 = i;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ContractNotificationSuccessActivationBottomSheetKt.ContractNotificationSuccessActivationBottomSheet$lambda$2(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
