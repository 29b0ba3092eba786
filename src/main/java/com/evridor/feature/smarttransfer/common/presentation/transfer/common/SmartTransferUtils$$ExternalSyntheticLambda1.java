/*
 * Adapts a Function0 into a Function1 that unboxes its Integer argument and passes both to
 * SmartTransferUtils.showDeleteBottomSheet$lambda$0.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SmartTransferUtils$$ExternalSyntheticLambda1 implements Function1 {
    public final Function0 f$0;

    public SmartTransferUtils$$ExternalSyntheticLambda1(Function0 function) {
        f$0 = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument fails while unboxing or casting.
        return SmartTransferUtils.showDeleteBottomSheet$lambda$0(f$0, ((Integer) obj).intValue());
    }
}
