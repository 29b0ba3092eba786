/*
 * Packs a flag, three view models, one Function0 and two ints into a Function2 callback. Calling
 * invoke passes those seven values in constructor order to ChequeReceiptPreviewScreen$lambda$2,
 * then the Composer and the int it receives; that int is unboxed from an Integer, so a null there
 * throws NullPointerException. The fields are final and set once, so each call sees the same
 * captured values.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferRequestViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ SelectedDepositViewModel f$1;
    public final /* synthetic */ ChequeAssignmentViewModel f$2;
    public final /* synthetic */ ChequeTransferRequestViewModel f$3;
    public final /* synthetic */ Function0 f$4;
    /**
     * The two trailing ints are passed after the Function0 and before the Composer; as both are
     * int, their order is not checked by the type system.
     */
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda1(boolean z, SelectedDepositViewModel selectedDepositViewModel, ChequeAssignmentViewModel chequeAssignmentViewModel, ChequeTransferRequestViewModel chequeTransferRequestViewModel, Function0 function0, int i, int i2) {
        this.f$0 = z;
        this.f$1 = selectedDepositViewModel;
        this.f$2 = chequeAssignmentViewModel;
        this.f$3 = chequeTransferRequestViewModel;
        this.f$4 = function0;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ChequeReceiptPreviewScreenKt.ChequeReceiptPreviewScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
