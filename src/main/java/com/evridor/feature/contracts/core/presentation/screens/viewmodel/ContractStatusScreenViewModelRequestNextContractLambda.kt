/*
 * Applies one response from a request-next-contract call to the shared state flow of the given
 * view model, always replacing the status. It is the only place in this class where the data is
 * written, and that happens only on success, so a failure or a loading update keeps the previous
 * data.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse

/** Applies each request-next-contract response to the screen state of [model]. */
internal class ContractStatusScreenViewModelRequestNextContractLambda(
    private val model: ContractStatusScreenViewModel,
) {
  suspend operator fun invoke(response: Response<RequestNextContractResponse>) {
    when (response) {
      is Response.Success -> {
        // On success the new data and SUCCESS status are written in one copy, so collectors never
        // see data without a matching status.
        model.state.value =
            model.state.value.copy(
                data = response.data,
                status = CallStatus.SUCCESS,
            )
      }
      is Response.Failed -> {
        // A failure keeps the previously stored data and only changes the status, so a screen can
        // still show the last contract.
        model.state.value =
            model.state.value.copy(
                status = CallStatus.FAILURE,
            )
      }
      is Response.Loading -> {
        model.state.value =
            model.state.value.copy(
                status = CallStatus.LOADING,
            )
      }
    }
  }
}
