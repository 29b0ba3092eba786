/*
 * Runs the apply-contract repository request in viewModelScope and exposes its progress and
 * outcome as one Compose-observable state. call skips duplicate requests, marks LOADING, then
 * stores each emitted value as SUCCESS, or sets FAILURE on any error.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.ApplyContractRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApplyContractViewModel(
  private val repository: ApplyContractRepository
) : ViewModel() {

  var state by mutableStateOf(ScreenState())

  fun call(force: Boolean = false, contractId: Long, ownerId: Long, userId: Long) {
    viewModelScope.launch {
      // Proceeds after a failure, or when not loading and no result exists yet; force repeats a
      // call that already succeeded, but never while LOADING.
      if (state.status == CallStatus.FAILURE ||
        (state.status != CallStatus.LOADING && (state.result == null || force))
      ) {
        state = state.copy(status = CallStatus.LOADING)

        repository.applyContract(contractId, ownerId, userId)
          .catch {
            // The earlier result is left in place; only the status changes.
            state = state.copy(status = CallStatus.FAILURE)
          }.collect {
            state = state.copy(result = it, status = CallStatus.SUCCESS)
          }
      }
    }
  }

  data class ScreenState(
    val result: Any? = null,
    val status: CallStatus = CallStatus.NOTHING
  )
}
