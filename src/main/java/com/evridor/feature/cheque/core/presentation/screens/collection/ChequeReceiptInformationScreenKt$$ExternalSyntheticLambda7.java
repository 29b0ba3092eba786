/*
 * Holds a flag and a Function1 and, when invoked as a Function2, hands both to
 * ContentSection$lambda$2 with the Composer and unboxed int it receives.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ ChequeReceiptInformationScreenKt$$ExternalSyntheticLambda7(boolean z, Function1 function1) {
        this.f$0 = z;
        this.f$1 = function1;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep constructor order; a null second argument throws NullPointerException on
        // unboxing.
        return ChequeReceiptInformationScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
