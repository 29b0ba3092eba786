/*
 * Serves as a Function3 whose invoke takes a ColumnScope, a Composer and a boxed int and returns
 * whatever ContentSection$lambda$6 returns. The six captured values are passed first, in
 * constructor order, so the two flags and the two MutableState holders must stay in matching
 * positions because each pair shares a type.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Three-argument callback for ContentSection$lambda$6. It holds two flags, a Function2, two
 * MutableState holders and a ScreenState.
 */
public final /* synthetic */ class ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function2 f$1;
    /**
     * The holders themselves are stored, not their values, so a value written to either holder
     * after construction is still reachable through them when invoke runs.
     */
    public final /* synthetic */ MutableState f$2;
    public final /* synthetic */ MutableState f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ ChequeAssignmentViewModel.ScreenState f$5;

    public /* synthetic */ ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda5(boolean z, Function2 function22, MutableState mutableState, MutableState mutableState2, boolean z2, ChequeAssignmentViewModel.ScreenState screenState) {
        this.f$0 = z;
        this.f$1 = function22;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
        this.f$4 = z2;
        this.f$5 = screenState;
    }

    @Override // app.fetch.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ChequeReceiptPreviewScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
