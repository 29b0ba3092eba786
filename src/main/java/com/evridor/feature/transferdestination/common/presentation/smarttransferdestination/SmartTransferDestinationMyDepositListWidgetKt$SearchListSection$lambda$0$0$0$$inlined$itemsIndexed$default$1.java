/*
 * Key function for an indexed lazy list: for an index, it calls the captured two-argument $key
 * with that index and the item stored there, and returns the key it gives.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SmartTransferDestinationMyDepositListWidgetKt$SearchListSection$lambda$0$0$0$$inlined$itemsIndexed$default$1 extends Lambda implements Function1 {
    final Function2 $key;
    final /* synthetic */ List $items;

    public SmartTransferDestinationMyDepositListWidgetKt$SearchListSection$lambda$0$0$0$$inlined$itemsIndexed$default$1(Function2 function2, List list) {
        super(1);
        this.$key = function2;
        this.$items = list;
    }

    @Override // x.uvm
    public final /* bridge */ /* synthetic */ Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // The index is boxed before the call, and the (index, item) order matches the (Integer,
        // DepositResponse) pair that ExternalSyntheticLambda2 accepts.
        return this.$key.invoke(Integer.valueOf(i), this.$items.get(i));
    }
}
