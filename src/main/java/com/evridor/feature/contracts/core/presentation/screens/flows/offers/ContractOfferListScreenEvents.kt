/*
 * User actions for the contract offer list: picking an offer by position, retrying, dismissing,
 * plus more-details and confirm events mirroring the detail sheet's.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers

import com.evridor.feature.contracts.common.data.model.UsageCredit
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail

sealed class ContractOfferListScreenEvents {
    /**
     * position is not range-checked here, so the receiver must validate it.
     */
    data class OnOfferItemClicked(val position: Int) : ContractOfferListScreenEvents()
    data object OnRetry : ContractOfferListScreenEvents()
    data object OnDismiss : ContractOfferListScreenEvents()
    data class OnMoreDetailsClicked(
        val usageCredit: UsageCredit,
        val usageCreditDetail: UsageCreditDetail
    ) : ContractOfferListScreenEvents()

    data class OnConfirmClicked(
        val contractId: Long
    ) : ContractOfferListScreenEvents()
}
