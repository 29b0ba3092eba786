/*
 * Captures two long amounts and forwards them, with the ColumnScope, Composer and int from each
 * call, to SmartTransferContactConfirmScreenKt.ContentSection$lambda$16.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda4 implements Function3 {
    public final long f$0;
    public final long f$1;

    /**
     * The amounts are stored as given, with no sum, difference or range check here; any such work
     * happens in the target.
     */
    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda4(long transferAmount,
            long previousUsageAmount) {
        f$0 = transferAmount;
        f$1 = previousUsageAmount;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SmartTransferContactConfirmScreenKt.ContentSection$lambda$16(f$0, f$1, (ColumnScope) scope, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
