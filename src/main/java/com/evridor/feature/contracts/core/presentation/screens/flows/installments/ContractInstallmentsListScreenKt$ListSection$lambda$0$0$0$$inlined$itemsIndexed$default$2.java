/*
 * Maps a row index to null after reading that element, giving every row of the list the same null
 * result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractInstallmentsListScreenKt$ListSection$lambda$0$0$0$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    final /* synthetic */ List $items;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // The element is read but not used, so an out-of-range index still throws
        // IndexOutOfBoundsException.
        this.$items.get(i);
        return null;
    }

    public ContractInstallmentsListScreenKt$ListSection$lambda$0$0$0$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }
}
