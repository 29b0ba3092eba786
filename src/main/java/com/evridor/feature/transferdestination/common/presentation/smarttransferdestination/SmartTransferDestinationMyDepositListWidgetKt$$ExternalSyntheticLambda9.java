/*
 * Captures a boolean, a List, a Function1, two more booleans, a Function0 and two ints. Each call
 * passes all eight, then the received Composer and unboxed int, to
 * SmartTransferDestinationMyDepositListWidgetKt.PrimaryListSection$lambda$1. Since the fields
 * never change after construction, the forwarded values are identical on every call.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda9 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int f$7;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda9(boolean z, List list, Function1 function1, boolean z2, boolean z3, Function0 function0, int i, int i2) {
        this.f$0 = z;
        this.f$1 = list;
        this.f$2 = function1;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = function0;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // The three booleans are not adjacent: f$0 comes first, and f$3 and f$4 come after the
        // List and Function1, so they must stay in this exact order for the call to match.
        return SmartTransferDestinationMyDepositListWidgetKt.PrimaryListSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
