/*
 * Captures the enabled flag, event callback and contract state as a Compose Function3 for a
 * lazy-list item. invoke casts its arguments to LazyItemScope and Composer and unboxes the Integer
 * flags. It then forwards them, after the stored values, to contentSectionToggle$lambda$9 in
 * ContractOfferMoreDetailsScreenKt.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContractOfferMoreDetailsToggleLambda implements Function3 {
    public final boolean enabled;
    public final Function1 onEvent;
    public final ContractViewModel.ScreenState contractState;

    public ContractOfferMoreDetailsToggleLambda(boolean enabled, Function1 onEvent, ContractViewModel.ScreenState contractState) {
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.contractState = contractState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ContractOfferMoreDetailsScreenKt.contentSectionToggle$lambda$9(this.enabled, this.onEvent, this.contractState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
