/*
 * Suspend function object that loads the cheque assurance steps info for its contract id, passing
 * true first. It makes the same call the callback lambda makes after verification.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel

internal class ContractDeterminedAmountScreenLoadLambda(
        private val viewModel: ContractStatusDeterminedAmountScreenViewModel,
        private val contractId: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getChequeAssuranceStepsInfo(true, contractId)
    }
}
