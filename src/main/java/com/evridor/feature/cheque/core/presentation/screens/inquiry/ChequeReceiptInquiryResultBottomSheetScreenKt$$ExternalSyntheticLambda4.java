/*
 * Holds a cheque response, a close callback and an int flag word. On invoke it unboxes the Integer
 * change mask and passes all five values, including the composer, to
 * ChequeReceiptInquiryResultBottomSheetScreenKt.ContentSection$lambda$1, returning that call's
 * result.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final ChequeResponse f$0;
    public final Function0 f$1;
    public final int f$2;

    public ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda4(ChequeResponse response, Function0 onClose, int flags) {
        this.f$0 = response;
        this.f$1 = onClose;
        this.f$2 = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A second argument that is not an Integer fails with ClassCastException before the
        // delegate runs.
        return ChequeReceiptInquiryResultBottomSheetScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) changed).intValue());
    }
}
