/*
 * Adapts an untyped two-argument call to a static composable body for the receipt preview screen,
 * casting the first argument to Composer and unboxing the second as an Integer.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChequeReceiptPreviewScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws here, before the composable body runs.
        return ComposableSingletons$ChequeReceiptPreviewScreenKt.lambda__912767081$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
