/*
 * Events sent by the credit card single-offer calculator screen.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

sealed class CreditCardSingleOfferCalculatorScreenEvents {
    data object OnDismissResultDialog : CreditCardSingleOfferCalculatorScreenEvents()

    /**
     * Score, amount and month are nullable, so the handler must cope with missing inputs.
     */
    data class OnCalculate(
        val type: Int,
        val score: Long?,
        val amount: Long?,
        val selectedMonth: Int?
    ) : CreditCardSingleOfferCalculatorScreenEvents()
}
