/*
 * Wraps a ColumnScope content block as a Function3. The constructor keeps ten values in final
 * fields: a Pair, strings, flags, an int and a Function1. Every invoke casts its arguments to
 * ColumnScope, Composer and Integer. It then forwards the fields in index order, followed by those
 * three, to ContentSection$lambda$14 and returns that call's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda12 implements Function3 {
    public final Pair f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final int f$6;
    public final String f$7;
    public final boolean f$8;
    public final Function1 f$9;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda12(Pair f$0, boolean f$1, String f$2, String f$3, boolean f$4, boolean f$5, int f$6, String f$7, boolean f$8, Function1 f$9) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
        this.f$5 = f$5;
        this.f$6 = f$6;
        this.f$7 = f$7;
        this.f$8 = f$8;
        this.f$9 = f$9;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return SmartTransferPolConfirmScreenKt.ContentSection$lambda$14(
                f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9,
                (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
    }

}
