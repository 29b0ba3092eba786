/*
 * Events from the credit card contract detail bottom sheet: asking for more details about a
 * contract and plan, requesting credit with the route to open next, or dismissing the sheet.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

sealed class CreditCardSingleOfferContractDetailBottomSheetEvents {
    data class OnMoreDetailsClick(
        val contractId: Long,
        val planId: Long,
        val usageCreditType: Int,
        val amount: Double
    ) : CreditCardSingleOfferContractDetailBottomSheetEvents()

    data class OnCreditRequestClick(
        val contractId: Long,
        val planId: Long,
        val nextRoute: String
    ) : CreditCardSingleOfferContractDetailBottomSheetEvents()

    data object OnDismiss : CreditCardSingleOfferContractDetailBottomSheetEvents()
}
