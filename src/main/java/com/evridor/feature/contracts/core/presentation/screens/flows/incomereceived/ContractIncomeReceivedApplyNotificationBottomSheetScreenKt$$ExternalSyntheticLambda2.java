/*
 * Captures two booleans, a string, two no-argument callbacks and two ints. On each two-argument
 * call it passes all seven, in the order they were captured, followed by the composer and the
 * unboxed int, to ContentSection$lambda$6.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractIncomeReceivedApplyNotificationBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    /**
     * Both stored ints are fixed at construction and go after the callbacks. Only the composer and
     * the final int change from one call to the next.
     */
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ ContractIncomeReceivedApplyNotificationBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean z, boolean z2, String str, Function0 function0, Function0 function02, int i, int i2) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = str;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer throws ClassCastException, and a null one fails
        // when it is unboxed.
        return ContractIncomeReceivedApplyNotificationBottomSheetScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
