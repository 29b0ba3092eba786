/*
 * Keeps one contract event's detail, with its load status, in Compose state and loads it through
 * the repository by contractId, optional eventId and type. call runs in viewModelScope and moves
 * the status from LOADING to SUCCESS for each emitted model, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.presentation.screens.contracts.repository.ContractDetailEventInfoRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ContractDetailEventInfoViewModel(private val repository: ContractDetailEventInfoRepository) :
    ViewModel() {
    data class ScreenState(
        val result: ContractDetailEventInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    fun call(
        force: Boolean = false,
        contractId: Long,
        eventId: Long? = null,
        type: Int
    ) {
        viewModelScope.launch {
            // The check reads only the status and result, not the ids. Once a model is loaded, a
            // call for another contract or event without force=true does nothing unless the last
            // status was FAILURE.
            if (
                getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING &&
                        (getState().result == null || force))

            ) {
                // Marking LOADING first makes calls that arrive during the fetch skip it.
                setState(getState().copy(status = CallStatus.LOADING))
                repository.fetchContractDetailEventInfo(
                    contractId = contractId,
                    eventId = eventId,
                    type = type
                ).catch {
                    // The previous model stays in result, so the screen can still show it beside
                    // the FAILURE status.
                    setState(getState().copy(status = CallStatus.FAILURE))
                }.collect { result ->
                    setState(getState().copy(result = result, status = CallStatus.SUCCESS))

                }
            }

        }
    }

}
