/*
 * Holds contractId, four view models, two optional no-argument callbacks and two flag ints, all
 * fixed at construction. invoke passes them unchanged to creditCardSingleOfferHomeScreenLambda4,
 * followed by the composer and changed value.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferHomeScreenViewModel

/**
 * Both callbacks are nullable and are passed through as they are, so any null handling rests with
 * creditCardSingleOfferHomeScreenLambda4.
 */
class CreditCardSingleOfferHomeScreenSyntheticLambda7(
    val contractId: Long,
    val inquiryCallbackViewModel: InquiryCallbackViewModel,
    val contractViewModel: ContractViewModel,
    val creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    val viewModel: CreditCardSingleOfferHomeScreenViewModel,
    val firstCallback: (() -> Unit)?,
    val secondCallback: (() -> Unit)?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        creditCardSingleOfferHomeScreenLambda4(
            contractId,
            inquiryCallbackViewModel,
            contractViewModel,
            creditCardContractInfoViewModel,
            viewModel,
            firstCallback,
            secondCallback,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}
