/*
 * Applies each contract-loading Response to the view model's state flow. Failed and Loading change
 * only the status and keep the previous contract. Success first reports the contract's status and
 * number through the callback, then stores the contract and sets loaded.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractModel

class ContractInfoCollector(
    val sendContractStateEvents: (contractStatus: Int?, contractId: Long?) -> Unit,
    val model: ContractViewModel
) {

    suspend operator fun invoke(it: Response<ContractModel>) {
        when (it) {
            is Response.Failed -> {
                model.state.value = model.state.value.copy(
                    status = CallStatus.FAILURE
                )
            }

            is Response.Success -> {
                sendContractStateEvents(
                    it.data?.contractStatus,
                    it.data?.contractNo
                )
                // A Success whose data is null is still recorded as FAILURE, but loaded becomes
                // true and the previously held contract is replaced by null.
                model.state.value = model.state.value.copy(
                    contract = it.data,
                    status = if (it.data == null) CallStatus.FAILURE else CallStatus.SUCCESS,
                    loaded = true,
                )
            }

            is Response.Loading -> {
                model.state.value = model.state.value.copy(
                    status = CallStatus.LOADING
                )
            }
        }
    }
}
