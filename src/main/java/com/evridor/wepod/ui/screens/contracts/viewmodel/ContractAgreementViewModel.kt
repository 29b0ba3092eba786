/*
 * Fetches contract agreements for an id and holds them in Compose-observable screen state. call
 * launches in viewModelScope and sets LOADING before collecting the repository flow. Each emitted
 * list becomes the result with SUCCESS, and a thrown error becomes FAILURE.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.ContractAgreementRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContractAgreementViewModel(private val repository: ContractAgreementRepository) :
    ViewModel() {
    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * Because forceRefresh defaults to false, call(id = x) fetches only when no list is stored yet
     * or the last attempt failed.
     */
    fun call(forceRefresh: Boolean = false, id: Long) {
        viewModelScope.launch {
            // Request again after a failure, or when idle and there is no result yet or a refresh is forced
            if (getState().status == CallStatus.FAILURE || getState().status != CallStatus.LOADING
                && (getState().result == null || forceRefresh)
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.contractAgreements(id)
                    .catch {
                        // A failed reload leaves the last loaded list in place, so the screen can
                        // still show it beside the FAILURE status.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    /**
     * result stays null until the first successful emission, and its element type is left
     * unchecked.
     */
    data class ScreenState(
        val result: java.util.ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
