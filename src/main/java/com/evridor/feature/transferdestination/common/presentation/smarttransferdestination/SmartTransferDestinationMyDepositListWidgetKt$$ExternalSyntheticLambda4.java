/*
 * Captures nine values and forwards them, with the received Composer and unboxed int, to
 * SmartTransferDestinationMyDepositListWidgetKt.SmartTransferDestinationMyDepositListWidget$lambda$1.
 * The nine values are a Modifier, two Lists, two booleans, a Function1, a Function0 and two ints.
 * The fields are final and set once, so each invocation replays the same arguments and returns
 * whatever the target method returns.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ List f$4;
    public final /* synthetic */ Function1 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ int f$8;

    public /* synthetic */ SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda4(Modifier modifier, List list, boolean z, boolean z2, List list2, Function1 function1, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = list2;
        this.f$5 = function1;
        this.f$6 = function0;
        // The two trailing ints are stored as given and passed just before the Composer.
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        // Order here is Function1 before Function0, which matches the constructor, not
        // alphabetical or type order. Wrong argument types throw ClassCastException.
        return SmartTransferDestinationMyDepositListWidgetKt.SmartTransferDestinationMyDepositListWidget$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
