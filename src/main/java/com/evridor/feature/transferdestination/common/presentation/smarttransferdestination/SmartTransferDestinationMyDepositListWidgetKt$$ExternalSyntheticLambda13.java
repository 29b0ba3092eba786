/*
 * Captures two booleans, a Function0 and a List, and on each call passes them to
 * SmartTransferDestinationMyDepositListWidgetKt.$r8$lambda$_Y5qAWvnrFkmElccjF9UnFcCbWA together
 * with the LazyItemScope, Composer and unboxed int it receives. It returns that method's result
 * unchanged.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda13 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ List f$3;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda13(boolean z, boolean z2, Function0 function0, List list) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = function0;
        this.f$3 = list;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The captured values come first, in order f$0 to f$3, followed by the three call
        // arguments. An argument of the wrong type throws ClassCastException at its cast.
        return SmartTransferDestinationMyDepositListWidgetKt.$r8$lambda$_Y5qAWvnrFkmElccjF9UnFcCbWA(this.f$0, this.f$1, this.f$2, this.f$3, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
