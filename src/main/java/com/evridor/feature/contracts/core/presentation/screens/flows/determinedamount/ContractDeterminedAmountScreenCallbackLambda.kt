/*
 * Runs inside a coroutine scope and reacts to the inquiry callback state. If an unhandled verified
 * event is present, it reloads the cheque assurance steps info for the contract. It then consumes
 * any pending started event.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class ContractDeterminedAmountScreenCallbackLambda(
        private val inquiryCallbackState: InquiryCallbackViewModel.ScreenState,
        private val viewModel: ContractStatusDeterminedAmountScreenViewModel,
        private val contractId: Long,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reload is skipped when verified is null or its content was already taken, so each
        // verified event triggers at most one reload.
        inquiryCallbackState.verified?.getContentIfNotHandled()?.let {
            viewModel.getChequeAssuranceStepsInfo(true, contractId)
        }

        // Consumes the started event so it is not handled again
        inquiryCallbackState.started?.getContentIfNotHandled()
    }
}
