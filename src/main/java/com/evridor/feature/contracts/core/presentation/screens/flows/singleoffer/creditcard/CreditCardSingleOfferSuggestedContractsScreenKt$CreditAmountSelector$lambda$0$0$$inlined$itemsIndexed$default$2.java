package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gives an indexed lazy list a function from index to value. It reads the item at that index and
 * returns null for every index.
 */
public final class CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$lambda$0$0$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    final /* synthetic */ List $items;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // The value read is discarded. An index outside the list still throws
        // IndexOutOfBoundsException from List.get.
        this.$items.get(i);
        return null;
    }

    public CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$lambda$0$0$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }
}
