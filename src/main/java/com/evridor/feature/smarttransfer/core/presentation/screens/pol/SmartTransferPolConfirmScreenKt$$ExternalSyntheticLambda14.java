/*
 * Captures a SmartTransferReasonResponse, two flags, two strings and a Function1 for a ColumnScope
 * content block. invoke casts its three untyped arguments. It hands the six stored values, then
 * the ColumnScope, Composer and unboxed int, to ContentSection$lambda$16 and returns that call's
 * result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import com.evridor.core.data.model.SmartTransferReasonResponse;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda14 implements Function3 {
    /**
     * Each field's index is its position in the forwarded call. The two strings, f$2 and f$3, are
     * distinguished only by that position.
     */
    public final SmartTransferReasonResponse f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;
    public final boolean f$4;
    public final Function1 f$5;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda14(SmartTransferReasonResponse f$0, boolean f$1, String f$2, String f$3, boolean f$4, Function1 f$5) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
        this.f$5 = f$5;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return SmartTransferPolConfirmScreenKt.ContentSection$lambda$16(
                f$0, f$1, f$2, f$3, f$4, f$5,
                (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
    }

}
