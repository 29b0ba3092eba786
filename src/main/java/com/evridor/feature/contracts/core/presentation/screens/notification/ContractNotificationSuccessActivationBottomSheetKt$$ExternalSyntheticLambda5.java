/*
 * Restart callback for ContentSection that stores the amount as a primitive long, onDismiss and
 * the original flags. When invoked with a Composer and a boxed int, it reruns only ContentSection
 * through ContentSection$lambda$1, so the rest of the sheet is not recomposed.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ long f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ int f$2;

    public ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda5(long j, Function0 function0, int i) {
        this.f$0 = j;
        this.f$1 = function0;
        this.f$2 = i;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ContractNotificationSuccessActivationBottomSheetKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
