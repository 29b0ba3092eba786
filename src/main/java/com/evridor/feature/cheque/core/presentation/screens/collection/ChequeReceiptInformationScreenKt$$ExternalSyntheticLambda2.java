/*
 * Bundles two strings, a flag, a Function1 and an int into one Function2 callback; invoke forwards
 * all five captured values, in constructor order, to ContentSection$lambda$1 followed by the
 * Composer and int it is given.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function1 f$3;
    /**
     * Passed ahead of the int that invoke receives, so the target gets two distinct int arguments
     * and their positions must not be swapped.
     */
    public final /* synthetic */ int f$4;

    public /* synthetic */ ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda2(String str, String str2, boolean z, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = z;
        this.f$3 = function1;
        this.f$4 = i;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ChequeReceiptInformationScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
