/*
 * Key function for the search lazy list. It unboxes the index, reads the contact there and hands
 * both to the stored key function, whose result is used as that row's key.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchListItemKey extends Lambda implements Function1 {
    final Function2 $key;
    final List $items;

    @Override
    public final Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        return $key.invoke(i, $items.get(i));
    }

    public SearchListItemKey(Function2 function2, List list) {
        super(1);
        this.$key = function2;
        this.$items = list;
    }
}
