/*
 * Wraps the details state, contract state, enabled flag and event callback as a Compose Function3
 * that receives PaddingValues, a Composer and flags. invoke casts and unboxes those three
 * arguments and forwards them, after the four stored values, to contentSectionItems$lambda$19 in
 * ContractOfferMoreDetailsScreenKt, returning its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractOfferMoreDetailsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContractOfferMoreDetailsItemsLambda implements Function3 {
    public final ContractOfferMoreDetailsScreenViewModel.ScreenState detailsState;
    public final ContractViewModel.ScreenState contractState;
    public final boolean enabled;
    /**
     * Stored as a raw Function1; the event type it takes is fixed only by the receiving function.
     */
    public final Function1 onEvent;

    public ContractOfferMoreDetailsItemsLambda(ContractOfferMoreDetailsScreenViewModel.ScreenState detailsState, ContractViewModel.ScreenState contractState, boolean enabled, Function1 onEvent) {
        this.detailsState = detailsState;
        this.contractState = contractState;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ContractOfferMoreDetailsScreenKt.contentSectionItems$lambda$19(this.detailsState, this.contractState, this.enabled, this.onEvent, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
