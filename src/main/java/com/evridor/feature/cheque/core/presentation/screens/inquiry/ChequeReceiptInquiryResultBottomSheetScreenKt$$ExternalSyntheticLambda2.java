package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The sheet's content lambda: it captures the response and the dismiss callback and draws the
 * details through lambda$1 in the sheet's column scope.
 */
public final class ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final ChequeResponse f$0;
    public final Function0 f$1;

    public ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda2(ChequeResponse response, Function0 onDismiss) {
        this.f$0 = response;
        this.f$1 = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ChequeReceiptInquiryResultBottomSheetScreenKt.ChequeReceiptInquiryResultBottomSheetScreen$lambda$1(this.f$0, this.f$1, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
