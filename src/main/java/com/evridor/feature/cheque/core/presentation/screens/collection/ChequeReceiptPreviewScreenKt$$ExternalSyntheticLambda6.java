/*
 * Works as a Function2 that hands its five captured values, in constructor order, to
 * ContentSection$lambda$7 together with the Composer and the unboxed int passed to invoke. The two
 * flags share a type, so f$0 and f$2 must not be swapped in the constructor or the call.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for ContentSection$lambda$7. It captures two flags, a ScreenState, a
 * Function2 and an int.
 */
public final /* synthetic */ class ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ ChequeAssignmentViewModel.ScreenState f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function2 f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda6(boolean z, ChequeAssignmentViewModel.ScreenState screenState, boolean z2, Function2 function22, int i) {
        this.f$0 = z;
        this.f$1 = screenState;
        this.f$2 = z2;
        this.f$3 = function22;
        this.f$4 = i;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before ContentSection$lambda$7 runs.
        return ChequeReceiptPreviewScreenKt.ContentSection$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
