/*
 * Unboxes a Long and passes it with the stored onValue to $r8$lambda$bBV5T4dm37zlwQwz_JETpdKlyLk.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import kotlin.jvm.functions.Function1;

public final class LongForwardingLambda implements Function1 {
    public final Function1 onValue;

    public LongForwardingLambda(Function1 function1) {
        this.onValue = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Null input throws NullPointerException when it is unboxed.
        return DrawClubPurchaseBottomSheetScreenKt.$r8$lambda$bBV5T4dm37zlwQwz_JETpdKlyLk(this.onValue, ((Long) obj).longValue());
    }
}
