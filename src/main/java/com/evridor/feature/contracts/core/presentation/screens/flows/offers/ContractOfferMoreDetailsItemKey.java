/*
 * Key function for the same usage-credit list. It reads the item at the given index, so an
 * out-of-range index throws, and it returns null for every index.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractOfferMoreDetailsItemKey extends Lambda implements Function1 {
    final List items;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        this.items.get(i);
        return null;
    }

    public ContractOfferMoreDetailsItemKey(List list) {
        super(1);
        this.items = list;
    }
}
