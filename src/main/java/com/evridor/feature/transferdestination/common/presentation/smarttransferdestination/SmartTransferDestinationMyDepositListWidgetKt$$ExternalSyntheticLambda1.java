/*
 * Holds five values fixed at construction and, when called with a Composer and a boxed int, hands
 * all seven to SmartTransferDestinationMyDepositListWidgetKt.Item$lambda$3 and returns whatever
 * that method returns. The fields are final and set only in the constructor, so every call passes
 * the same captured values.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.DepositResponse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ DepositResponse f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda1(boolean z, Modifier modifier, DepositResponse depositResponse, Function1 function1, int i) {
        this.f$0 = z;
        this.f$1 = modifier;
        this.f$2 = depositResponse;
        this.f$3 = function1;
        this.f$4 = i;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or unboxing throws before
        // the target method runs.
        return SmartTransferDestinationMyDepositListWidgetKt.Item$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
