package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwy;

/**
 * Maps an index to the key of items.get(index). An index outside items throws from List.get.
 */
public final class GenericDigitalTransactionListWidgetKt$ItemKeyFunction extends uwy implements uvm {
    final uwb key;
    final List items;

    @Override
    public final Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public final Object invoke(int p1) {
        return key.invoke(p1, items.get(p1));
    }

    public GenericDigitalTransactionListWidgetKt$ItemKeyFunction(uwb key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }
}
