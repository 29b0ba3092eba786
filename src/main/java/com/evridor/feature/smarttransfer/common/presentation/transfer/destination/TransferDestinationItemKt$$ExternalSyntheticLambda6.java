/*
 * Carries the Modifier and int of one SmartTransferDestinationItemShimmer call. When invoked with
 * a Composer and a boxed Integer, it replays the call through
 * SmartTransferDestinationItemShimmer$lambda$1 with those values in the same order.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TransferDestinationItemKt$$ExternalSyntheticLambda6 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public TransferDestinationItemKt$$ExternalSyntheticLambda6(Modifier modifier, int i) {
        this.f$0 = modifier;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TransferDestinationItemKt.SmartTransferDestinationItemShimmer$lambda$1(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
