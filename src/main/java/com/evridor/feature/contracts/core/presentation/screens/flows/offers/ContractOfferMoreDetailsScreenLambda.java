/*
 * Holds the inputs of the offer details screen as a Compose Function2: UsageCredit,
 * UsageCreditDetail, both view models and two flag words. invoke unboxes the Integer flags it is
 * called with. It passes them, with the Composer, after all six stored values to
 * contractOfferMoreDetailsScreen$lambda$10$lambda$5$lambda$4 in ContractOfferMoreDetailsScreenKt.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractOfferMoreDetailsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractOfferMoreDetailsScreenLambda implements Function2 {
    public final UsageCredit usageCredit;
    public final UsageCreditDetail usageCreditDetail;
    /**
     * Unlike the other lambdas here, this one holds the view models themselves rather than their
     * ScreenState values.
     */
    public final ContractViewModel contractViewModel;
    public final ContractOfferMoreDetailsScreenViewModel contractOfferMoreDetailsScreenViewModel;
    /**
     * Captured at construction and forwarded unchanged on every call, so repeated invocations pass
     * the same flag words.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContractOfferMoreDetailsScreenLambda(UsageCredit usageCredit, UsageCreditDetail usageCreditDetail, ContractViewModel contractViewModel, ContractOfferMoreDetailsScreenViewModel contractOfferMoreDetailsScreenViewModel, int changedFlags, int defaultFlags) {
        this.usageCredit = usageCredit;
        this.usageCreditDetail = usageCreditDetail;
        this.contractViewModel = contractViewModel;
        this.contractOfferMoreDetailsScreenViewModel = contractOfferMoreDetailsScreenViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractOfferMoreDetailsScreenKt.contractOfferMoreDetailsScreen$lambda$10$lambda$5$lambda$4(this.usageCredit, this.usageCreditDetail, this.contractViewModel, this.contractOfferMoreDetailsScreenViewModel, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
