/*
 * Adapts a content block that receives a ColumnScope to Function3. The constructor stores five
 * values. Each invoke casts its three untyped arguments to ColumnScope, Composer and Integer. It
 * then passes the stored values, followed by those three, to
 * SmartTransferPolConfirmScreenKt.ContentSection$lambda$13 and returns that call's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda10 implements Function3 {
    public final int f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final MutableState f$3;
    public final MutableState f$4;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda10(int f$0, boolean f$1, Function1 f$2, MutableState f$3, MutableState f$4) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The stored values go first and in index order. A third argument that is not an Integer
        // fails at the cast, and a null one fails when unboxed.
        return SmartTransferPolConfirmScreenKt.ContentSection$lambda$13(
                f$0, f$1, f$2, f$3, f$4,
                (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
    }

}
