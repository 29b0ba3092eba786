/*
 * Turns a row index into the lazy list's key by calling key with the index and the item at that
 * index. With ItemKeyLambda as key, the index is dropped and getItemKey(item) decides, so
 * getItemKey must not give two rows the same key.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GenericDigitalTransactionListWidgetKt$ItemKeyFunction extends Lambda implements Function1 {
    final Function2 key;
    final List items;

    @Override
    public final Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public final Object invoke(int p1) {
        return key.invoke(p1, items.get(p1));
    }

    public GenericDigitalTransactionListWidgetKt$ItemKeyFunction(Function2 key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }
}
