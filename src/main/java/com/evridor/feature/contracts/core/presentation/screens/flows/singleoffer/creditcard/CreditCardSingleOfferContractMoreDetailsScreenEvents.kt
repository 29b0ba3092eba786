package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

sealed class CreditCardSingleOfferContractMoreDetailsScreenEvents {
    /**
     * faqLink is nullable, so the handler must allow a missing link.
     */
    data class OnFaqClick(val faqLink: String?) : CreditCardSingleOfferContractMoreDetailsScreenEvents()
    data object OnRetry : CreditCardSingleOfferContractMoreDetailsScreenEvents()
}
