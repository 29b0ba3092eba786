/*
 * Stateless Function2 that casts the composer, unboxes the int change mask and calls
 * lambda__1495194667$lambda$0, the box content body.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChequeReceiptInquiryScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ChequeReceiptInquiryScreenKt.lambda__1495194667$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
