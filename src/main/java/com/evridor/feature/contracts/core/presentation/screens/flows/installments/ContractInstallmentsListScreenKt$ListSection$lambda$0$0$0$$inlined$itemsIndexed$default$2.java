package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import java.util.List;

import app.fetch.uvm;
import app.fetch.uwy;

/**
 * invoke returns null for every index. The list lookup still throws IndexOutOfBoundsException for
 * an index outside $items.
 */
public final class ContractInstallmentsListScreenKt$ListSection$lambda$0$0$0$$inlined$itemsIndexed$default$2 extends uwy implements uvm {
    final /* synthetic */ List $items;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        this.$items.get(i);
        return null;
    }

    public ContractInstallmentsListScreenKt$ListSection$lambda$0$0$0$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }
}
