/*
 * Content-type function for the search lazy list. It reads the item at the unboxed index, which
 * throws if the index is past the end, and returns null, so all result rows share a null content
 * type.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchListItemContentType extends Lambda implements Function1 {
    final List $items;

    @Override
    public final Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        $items.get(i);
        return null;
    }

    public SearchListItemContentType(List list) {
        super(1);
        this.$items = list;
    }
}
