/*
 * Wraps getItemKey as a Function2 of index and item. invoke unboxes the index and forwards both to
 * dispatchItemKey, which ignores the index and returns getItemKey applied to the item.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericDigitalTransactionListWidgetKt$ItemKeyLambda implements Function2 {
    public final Function1 getItemKey;

    public GenericDigitalTransactionListWidgetKt$ItemKeyLambda(Function1 getItemKey) {
        this.getItemKey = getItemKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return GenericDigitalTransactionListWidgetKt.dispatchItemKey(getItemKey, ((Integer) p1).intValue(), p2);
    }
}
