/*
 * Requests a contract's validation check from the repository in viewModelScope and keeps status
 * and result in one Compose-observable state. call ignores requests while one is loading or a
 * result already exists, unless forced or after a failure. It moves state to LOADING, then SUCCESS
 * with each emitted value or FAILURE on error. reset returns to NOTHING with no result, so the
 * next call runs without force.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.CheckValidationRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CheckValidationViewModel(
  private val repository: CheckValidationRepository
) : ViewModel() {
  var state by mutableStateOf(ScreenState())

  fun call(force: Boolean, contractId: Long) {
    viewModelScope.launch {
      if (state.status == CallStatus.FAILURE ||
        (state.status != CallStatus.LOADING &&
            (state.result == null || force))
      ) {

        // Written before the flow first suspends, so a call made while this one runs sees LOADING
        // and does nothing.
        state = state.copy(status = CallStatus.LOADING)
        repository.checkValidation(contractId)
          .catch {
            state = state.copy(status = CallStatus.FAILURE)
          }.collect {
            state = state.copy(result = it, status = CallStatus.SUCCESS)
          }
      }
    }
  }

  fun reset() {
    state = ScreenState()
  }

  data class ScreenState(
    val result: Any? = null,
    val status: CallStatus = CallStatus.NOTHING
  )
}
