/*
 * Keeps a Modifier and two ints, and on each call forwards them with the received Composer and
 * unboxed int to SmartTransferDestinationMyDepositListWidgetKt.ShimmerItem$lambda$1, returning its
 * result.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda16 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda16(Modifier modifier, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument fails at the cast or unboxing before the target is
        // reached.
        return SmartTransferDestinationMyDepositListWidgetKt.ShimmerItem$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
