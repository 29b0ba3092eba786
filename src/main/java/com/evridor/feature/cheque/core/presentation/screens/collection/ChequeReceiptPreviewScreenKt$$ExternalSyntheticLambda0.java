/*
 * Stores a Modifier, a string and two ints, then on each invoke forwards them in that order to
 * ChequeReceiptPreviewScreenKt.InfoSection$lambda$1, followed by the Composer and the unboxed int
 * argument.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    /**
     * Both ints share a type, so swapping f$2 and f$3 would compile yet pass them in the wrong
     * places.
     */
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda0(Modifier modifier, String str, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ChequeReceiptPreviewScreenKt.InfoSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
