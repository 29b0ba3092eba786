/*
 * Index function for a lazy list that returns null for every index after calling items.get(index).
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscountCategoriesScreenKt$TagsSection$lambda$0$0$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    final List items;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        // The result of get is discarded, but an index outside the list still throws
        // IndexOutOfBoundsException.
        items.get(index);
        return null;
    }

    public DiscountCategoriesScreenKt$TagsSection$lambda$0$0$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.items = list;
    }
}
