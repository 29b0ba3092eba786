/*
 * Per-index function over a captured list that always yields null. It still reads the element at
 * the given index first.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmartTransferDestinationMyDepositListWidgetKt$PrimaryListSection$lambda$0$0$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    final /* synthetic */ List $items;

    public SmartTransferDestinationMyDepositListWidgetKt$PrimaryListSection$lambda$0$0$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }

    @Override // x.uvm
    public final /* bridge */ /* synthetic */ Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // The get call still runs, so an index outside 0..size-1 throws IndexOutOfBoundsException
        // even though the element is discarded.
        this.$items.get(i);
        return null;
    }
}
