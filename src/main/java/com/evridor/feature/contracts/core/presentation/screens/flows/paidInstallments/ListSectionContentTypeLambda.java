/*
 * Maps a list index to a value, which is always null, after reading the element at that index from
 * the captured list.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSectionContentTypeLambda extends Lambda implements Function1 {
    final List items;

    public ListSectionContentTypeLambda(List list) {
        super(1);
        this.items = list;
    }

    public final Object invoke(int i) {
        // The element is read and then discarded, so an index outside 0 to size-1 still throws
        // from List.get.
        this.items.get(i);
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
