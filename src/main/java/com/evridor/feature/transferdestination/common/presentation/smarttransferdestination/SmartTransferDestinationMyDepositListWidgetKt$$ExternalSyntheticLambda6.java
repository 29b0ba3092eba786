/*
 * Captures a boolean, a Modifier, a List, a Function1 and two ints, and hands them to
 * SmartTransferDestinationMyDepositListWidgetKt.SearchListSection$lambda$1 on each call, along
 * with the Composer and unboxed int it is invoked with. It returns that method's result as is.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda6(boolean z, Modifier modifier, List list, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = modifier;
        this.f$2 = list;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // The boolean f$0 leads the argument list ahead of the Modifier, following the constructor
        // order. The second call argument must be a non-null Integer.
        return SmartTransferDestinationMyDepositListWidgetKt.SearchListSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
