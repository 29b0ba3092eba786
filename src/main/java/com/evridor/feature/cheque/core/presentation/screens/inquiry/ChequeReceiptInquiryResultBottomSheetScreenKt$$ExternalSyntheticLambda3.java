/*
 * Carries the arguments of one ChequeReceiptInquiryResultBottomSheetScreen call so that Compose
 * can run that call again. The constructor stores the response, sheet state, dismiss callback and
 * original changed flags, and invoke passes them on with the Composer it is given.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import androidx.compose.material3.SheetState;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final ChequeResponse f$0;
    public final SheetState f$1;
    public final Function0 f$2;
    public final int f$3;

    public ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda3(ChequeResponse response, SheetState sheetState, Function0 onDismiss, int changed) {
        this.f$0 = response;
        this.f$1 = sheetState;
        this.f$2 = onDismiss;
        this.f$3 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument arrives boxed and is unboxed to an int, so anything other than an
        // Integer throws ClassCastException.
        return ChequeReceiptInquiryResultBottomSheetScreenKt.ChequeReceiptInquiryResultBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) composer, ((Integer) force).intValue());
    }
}
