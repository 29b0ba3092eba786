/*
 * Captures two booleans, a List and a Function0, and on each call passes them to
 * SmartTransferDestinationMyDepositListWidgetKt.$r8$lambda$vxPcC8AcsuoODxUspIIQesDjYtQ together
 * with the LazyItemScope, Composer and unboxed int it receives, returning that method's result.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda14 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ Function0 f$3;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda14(boolean z, boolean z2, List list, Function0 function0) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = list;
        this.f$3 = function0;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The List is passed before the Function0, the reverse of the order used in
        // ExternalSyntheticLambda13. The third call argument must be a non-null Integer.
        return SmartTransferDestinationMyDepositListWidgetKt.$r8$lambda$vxPcC8AcsuoODxUspIIQesDjYtQ(this.f$0, this.f$1, this.f$2, this.f$3, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
