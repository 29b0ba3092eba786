/*
 * Maps each valid index of the captured list to null, as a one-argument function.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditCardSingleOfferContractMoreDetailsScreenKt$ContentSection$lambda$0$0$0$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    final /* synthetic */ List $items;

    public CreditCardSingleOfferContractMoreDetailsScreenKt$ContentSection$lambda$0$0$0$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // The element is read but plays no part in the result, so an index outside the list makes
        // List.get throw instead of returning null.
        this.$items.get(i);
        return null;
    }
}
