/*
 * Bundles two strings, a flag and a Function1 into one Function3 callback whose invoke passes
 * them, in constructor order, to ContentSection$lambda$0 together with the ColumnScope, Composer
 * and int it receives.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda0 implements Function3 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function1 f$3;

    public /* synthetic */ ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda0(String str, String str2, boolean z, Function1 function1) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = z;
        this.f$3 = function1;
    }

    @Override // app.fetch.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException.
        return ChequeReceiptInformationScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
