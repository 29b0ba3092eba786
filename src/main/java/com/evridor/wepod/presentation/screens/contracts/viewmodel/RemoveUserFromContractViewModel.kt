/*
 * Holds Compose-observable state for removing a user from a contract. call() sets LOADING,
 * collects the repository flow, and stores FAILURE on an error or SUCCESS with each emitted value.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.RemoveUserFromContractRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RemoveUserFromContractViewModel(private val repository: RemoveUserFromContractRepository) :
    ViewModel() {

    var state: ScreenState by mutableStateOf(
        ScreenState()
    )

    fun call(
        forceRefresh: Boolean = false,
        userId: Long
    ) {
        viewModelScope.launch {
            // Runs after a failure, or when not loading and either no result is stored or
            // forceRefresh is set; after a success, a repeat call with the default forceRefresh
            // sends no second request.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.removeUserFromContract(userId)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }


    /**
     * result is typed Any?, and once a value is stored it is non-null, which skips later calls
     * unless forceRefresh is true.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
