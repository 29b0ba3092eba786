/*
 * Actions on the offer more-details screen: tapping a FAQ entry, whose deepLink may be null, or
 * retrying.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers

sealed class ContractOfferMoreDetailsScreenEvents {
    data class OnFaqClicked(val deepLink: String?) : ContractOfferMoreDetailsScreenEvents()
    data object OnRetry : ContractOfferMoreDetailsScreenEvents()
}
