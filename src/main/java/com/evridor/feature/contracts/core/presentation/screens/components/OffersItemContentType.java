/*
 * Content-type function for the offer rows: invoke reads the element at the index, so an
 * out-of-range index throws, and then returns null, which gives every row the same content type.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffersItemContentType extends Lambda implements Function1 {
    final List<SuggestedContract> $items;

    public final Object invoke(int i) {
        this.$items.get(i);
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public OffersItemContentType(List<SuggestedContract> list) {
        super(1);
        this.$items = list;
    }
}
