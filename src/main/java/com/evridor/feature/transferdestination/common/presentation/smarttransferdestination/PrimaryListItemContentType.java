/*
 * Content-type function for the primary lazy list. It unboxes the index and reads that item, which
 * throws when the index is out of range, then returns null, so every row shares one null content
 * type.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryListItemContentType extends Lambda implements Function1 {
    final List $items;

    @Override
    public final Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        $items.get(i);
        return null;
    }

    public PrimaryListItemContentType(List list) {
        super(1);
        this.$items = list;
    }
}
