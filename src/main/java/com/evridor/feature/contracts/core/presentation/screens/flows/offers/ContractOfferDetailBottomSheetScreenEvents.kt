/*
 * User actions a contract offer detail bottom sheet can emit: dismissing it, opening more details
 * for a usage credit, or confirming a contract by its id.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers

import com.evridor.feature.contracts.common.data.model.UsageCredit
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail

sealed class ContractOfferDetailBottomSheetScreenEvents {
    data object OnDismiss : ContractOfferDetailBottomSheetScreenEvents()
    data class OnMoreDetailsClicked(
        val usageCredit: UsageCredit,
        val usageCreditDetail: UsageCreditDetail
    ) : ContractOfferDetailBottomSheetScreenEvents()

    data class OnConfirmClicked(
        val contractId: Long
    ) : ContractOfferDetailBottomSheetScreenEvents()
}
