/*
 * Turns a selection callback and one SuggestedContract into a no-argument click handler. Each
 * invocation passes that same contract to the callback and returns Unit.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$1$1$1$1$1 implements Function0 {
    final /* synthetic */ Function1<SuggestedContract, Unit> $onSelectItem;
    final /* synthetic */ SuggestedContract $item;

    /**
     * The callback and the item are kept as given. The handler always reports the item it was
     * built with, even if the list changes later.
     */
    CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$1$1$1$1$1(Function1<? super SuggestedContract, Unit> function1, SuggestedContract suggestedContract) {
        this.$onSelectItem = (Function1<SuggestedContract, Unit>) function1;
        this.$item = suggestedContract;
    }

    @Override
    public final Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }

    public final void selectItem() {
        this.$onSelectItem.invoke(this.$item);
    }
}
