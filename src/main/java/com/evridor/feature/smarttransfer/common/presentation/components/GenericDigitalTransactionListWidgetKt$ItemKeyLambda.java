package com.evridor.feature.smarttransfer.common.presentation.components;

import app.fetch.uvm;
import app.fetch.uwb;

/**
 * Adapts an (index, item) pair to getItemKey. p1 must be an Integer index.
 */
public final class GenericDigitalTransactionListWidgetKt$ItemKeyLambda implements uwb {
    public final uvm getItemKey;

    public GenericDigitalTransactionListWidgetKt$ItemKeyLambda(uvm getItemKey) {
        this.getItemKey = getItemKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return GenericDigitalTransactionListWidgetKt.dispatchItemKey(getItemKey, ((Integer) p1).intValue(), p2);
    }
}
