/*
 * Events the credit card single-offer home screen emits: an FAQ click with a possibly null link,
 * continuing, opening the calculator and a contract info call.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

sealed class CreditCardSingleOfferHomeScreenEvents {
    data class OnFaqClick(val faqLink: String?) : CreditCardSingleOfferHomeScreenEvents()
    data object OnContinue : CreditCardSingleOfferHomeScreenEvents()
    data object OnNavigateToCalculator : CreditCardSingleOfferHomeScreenEvents()
    data object OnCreditContractInfoCall : CreditCardSingleOfferHomeScreenEvents()
}
