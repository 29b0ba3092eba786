/*
 * Captures four view models, four Function0 callbacks and two ints so that a Function2 call can
 * reach ChequeReceiptInformationScreen$lambda$8 with them. Only invoke reads the fields; it passes
 * them in constructor order, followed by the Composer and the unboxed int it receives. All fields
 * are final, so each call of invoke uses the values fixed at construction.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferPreviewViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    /**
     * Each view model is held by reference and not copied here, so any state change made on that
     * object elsewhere is visible when invoke runs.
     */
    public final /* synthetic */ ChequeAssignmentViewModel f$0;
    public final /* synthetic */ ChequeTransferPreviewViewModel f$1;
    public final /* synthetic */ SelectedDepositViewModel f$2;
    public final /* synthetic */ BarcodeViewModel f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ int f$9;

    public /* synthetic */ ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda6(ChequeAssignmentViewModel chequeAssignmentViewModel, ChequeTransferPreviewViewModel chequeTransferPreviewViewModel, SelectedDepositViewModel selectedDepositViewModel, BarcodeViewModel barcodeViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.f$0 = chequeAssignmentViewModel;
        this.f$1 = chequeTransferPreviewViewModel;
        this.f$2 = selectedDepositViewModel;
        this.f$3 = barcodeViewModel;
        // The four Function0 values keep their argument order; since all share the type Function0,
        // swapping two here or in the call below would still compile but give one callback
        // another's role.
        this.f$4 = function0;
        this.f$5 = function02;
        this.f$6 = function03;
        this.f$7 = function04;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ChequeReceiptInformationScreenKt.ChequeReceiptInformationScreen$lambda$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj2).intValue());
    }
}
