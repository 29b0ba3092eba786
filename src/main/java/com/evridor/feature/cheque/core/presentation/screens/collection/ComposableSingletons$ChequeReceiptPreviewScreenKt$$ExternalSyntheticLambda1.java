/*
 * Adapts the receipt-preview toolbar body to Function2: it casts the first argument to Composer,
 * unboxes the Integer flag and forwards both to lambda__229706436$lambda$0.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ChequeReceiptPreviewScreenKt.lambda__229706436$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
