package com.evridor.feature.digitalgift.core.presentation.screens.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content type of each suggestion item; none is set, so null is returned
public final class ItemContentType extends Lambda implements Function1 {
    final List items;

    @Override
    public final Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // Reading the item makes an out-of-range index fail here, even though no content type is
        // produced.
        items.get(index);
        return null;
    }

    public ItemContentType(List list) {
        super(1);
        items = list;
    }
}
