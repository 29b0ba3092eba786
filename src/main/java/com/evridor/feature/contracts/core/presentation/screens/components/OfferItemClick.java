/*
 * Click callback for one offer row. OffersItemContent remembers one per row and passes it to
 * AssuranceContractOfferItem; invoking it hands the captured contract to onClick.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class OfferItemClick implements Function0<Unit> {
    final SuggestedContract $item;
    final Function1<SuggestedContract, Unit> $onClick;

    @Override
    public final Unit invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        SuggestedContract suggestedContract = this.$item;
        // A null contract makes the click a no-op, so onClick never receives null from here.
        if (suggestedContract != null) {
            this.$onClick.invoke(suggestedContract);
        }
    }

    OfferItemClick(SuggestedContract suggestedContract, Function1<? super SuggestedContract, Unit> function1) {
        this.$item = suggestedContract;
        this.$onClick = (Function1<SuggestedContract, Unit>) function1;
    }
}
