/*
 * Stores ten values at construction and replays them into
 * SmartTransferDestinationMyDepositListWidgetKt.ListSection$lambda$1 each time it is called with a
 * Composer and a boxed int. The ten values are a Modifier, two Lists, three booleans, a Function0,
 * a Function1 and two ints. Because every field is final, repeated calls always forward the same
 * captured set, and only the two call arguments can differ between calls.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda15 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ List f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ Function1 f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ int f$9;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda15(Modifier modifier, boolean z, List list, boolean z2, boolean z3, List list2, Function0 function0, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = list;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = list2;
        this.f$6 = function0;
        this.f$7 = function1;
        // f$8 and f$9 go through unchanged as the two int arguments that come just before the
        // Composer in the forwarded call.
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // Argument order follows the constructor exactly, f$0 through f$9. The Integer argument is
        // unboxed, so a null value throws NullPointerException.
        return SmartTransferDestinationMyDepositListWidgetKt.ListSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj2).intValue());
    }
}
