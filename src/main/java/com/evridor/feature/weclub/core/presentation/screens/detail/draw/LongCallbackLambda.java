/*
 * Turns a boxed Long into a call to $r8$lambda$5aVOSSd7uhLNnvl_Ux5IF0gWtN8. The call gets two
 * stored Function0 callbacks, one stored Function1 and the unboxed value. When these callbacks run
 * is decided by the target.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongCallbackLambda implements Function1 {
    public final Function0 onStart;
    public final Function1 onValue;
    public final Function0 onEnd;

    public LongCallbackLambda(Function0 function0, Function1 function1, Function0 function02) {
        this.onStart = function0;
        this.onValue = function1;
        this.onEnd = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        // Argument order is onStart, onValue, onEnd, then the value. A null argument throws
        // NullPointerException.
        return DrawClubPurchaseBottomSheetScreenKt.$r8$lambda$5aVOSSd7uhLNnvl_Ux5IF0gWtN8(this.onStart, this.onValue, this.onEnd, ((Long) obj).longValue());
    }
}
