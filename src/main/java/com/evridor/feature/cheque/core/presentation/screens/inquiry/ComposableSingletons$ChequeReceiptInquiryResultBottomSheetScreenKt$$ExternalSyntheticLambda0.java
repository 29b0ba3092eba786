/*
 * Stateless Function2 that casts its first argument to Composer, unboxes the second as an int
 * mask, and delegates to lambda__100781590$lambda$0; the singleton class wraps one instance of it.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ChequeReceiptInquiryResultBottomSheetScreenKt.lambda__100781590$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
