/*
 * Lists the events the suggested contracts screen can raise.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import com.evridor.feature.contracts.common.data.model.Repayment

sealed class CreditCardSingleOfferSuggestedContractsScreenEvents {

    /**
     * Only OnContinue carries data: an amount as a Double and the chosen repayment. The other
     * three events are data objects with no fields.
     */
    data class OnContinue(
        val amount: Double,
        val repayment: Repayment,
    ) : CreditCardSingleOfferSuggestedContractsScreenEvents()

    data object OnRetry : CreditCardSingleOfferSuggestedContractsScreenEvents()

    data object OnCancel : CreditCardSingleOfferSuggestedContractsScreenEvents()

    data object OnDismissBottomSheet : CreditCardSingleOfferSuggestedContractsScreenEvents()
}
