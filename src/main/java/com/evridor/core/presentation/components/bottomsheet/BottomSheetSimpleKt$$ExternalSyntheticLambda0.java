/*
 * Stores the background color, the content and the original changed and defaults flags. On invoke
 * it forwards them, together with the Composer and the unboxed Integer, to
 * BottomSheetSimple_3J_VO9M$lambda$1, which composes the sheet again with the same arguments.
 */
package com.evridor.core.presentation.components.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSimpleKt$$ExternalSyntheticLambda0 implements Function2 {
    public final long f$0;
    public final Function2 f$1;
    public final int f$2;
    public final int f$3;

    public BottomSheetSimpleKt$$ExternalSyntheticLambda0(long j, Function2 function2, int i, int i2) {
        this.f$0 = j;
        this.f$1 = function2;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BottomSheetSimpleKt.BottomSheetSimple_3J_VO9M$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
