/*
 * Adapts an untyped two-argument call into a Composer and an int, then forwards both to the reason
 * screen's toolbar body.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SmartTransferSelectReasonScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a boxed Integer, because unboxing a null or casting any
        // other type throws.
        return ComposableSingletons$SmartTransferSelectReasonScreenKt.lambda_560405050$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
