/*
 * Packages the values needed to draw the credit part of the offer details screen into a Compose
 * Function2. These are the enabled state, the UsageCredit, both screen states, the event callback
 * and two integer flag words. When Compose invokes it with a Composer and changed flags, invoke
 * unboxes the Integer and forwards every stored field plus those two arguments, in constructor
 * order, to contentSectionCredit$lambda$21$lambda$20 in ContractOfferMoreDetailsScreenKt.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractOfferMoreDetailsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractOfferMoreDetailsCreditLambda implements Function2 {
    public final boolean enabled;
    public final UsageCredit usageCredit;
    public final ContractOfferMoreDetailsScreenViewModel.ScreenState detailsState;
    public final ContractViewModel.ScreenState contractState;
    public final Function1 onEvent;
    /**
     * Passed through unchanged; nothing here reads or alters either flag word.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContractOfferMoreDetailsCreditLambda(boolean enabled, UsageCredit usageCredit, ContractOfferMoreDetailsScreenViewModel.ScreenState detailsState, ContractViewModel.ScreenState contractState, Function1 onEvent, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.usageCredit = usageCredit;
        this.detailsState = detailsState;
        this.contractState = contractState;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractOfferMoreDetailsScreenKt.contentSectionCredit$lambda$21$lambda$20(this.enabled, this.usageCredit, this.detailsState, this.contractState, this.onEvent, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
