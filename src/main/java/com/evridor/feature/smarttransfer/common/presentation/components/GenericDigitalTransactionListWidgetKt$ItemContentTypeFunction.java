/*
 * Gives the lazy list a content type for a row index. It reads the item, which throws
 * IndexOutOfBoundsException for an index outside the list, then returns null, so all rows share
 * one content type.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenericDigitalTransactionListWidgetKt$ItemContentTypeFunction extends Lambda implements Function1 {
    final List items;

    @Override
    public final Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public final Object invoke(int p1) {
        items.get(p1);
        return null;
    }

    public GenericDigitalTransactionListWidgetKt$ItemContentTypeFunction(List items) {
        super(1);
        this.items = items;
    }
}
