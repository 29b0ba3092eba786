/*
 * Holds two longs and two strings. On each invoke it casts the ColumnScope, Composer and Integer
 * arguments and passes them, after the four stored values, to ContentSection$lambda$15, returning
 * that call's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda13 implements Function3 {
    public final long f$0;
    public final String f$1;
    public final String f$2;
    public final long f$3;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda13(long f$0, String f$1, String f$2, long f$3) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return SmartTransferPolConfirmScreenKt.ContentSection$lambda$15(
                f$0, f$1, f$2, f$3,
                (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
    }

}
