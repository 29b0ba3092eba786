/*
 * Deletes a destination deposit by id and turns the use case's PagedResult flow into one screen
 * state. Each emission is mapped to a CallStatus and merged into the current state with copy, so
 * fields an emission does not touch keep their earlier values. Collection runs in viewModelScope,
 * and each call to deleteDestinationDeposit starts its own collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.domain.usecase.transferdestination.DeleteDestinationDepositUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeleteDestinationDepositViewModel(
    private val deleteDestinationDepositUseCase: DeleteDestinationDepositUseCase
) : ViewModel() {

    /* ui state */

    data class ScreenState(
        val result: Any? = null,
        val lastedRemovedId: Long = -1,
        val status: CallStatus = CallStatus.NOTHING
    )

    private var uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())

    fun getUiState() = uiState

    /* data */
    fun deleteDestinationDeposit(id: Long) {
        deleteDestinationDepositUseCase.deleteDestinationDeposit(id).onEach { result ->
            when (result) {
                is PagedResult.Success -> {
                    uiState.value = uiState.value.copy(
                        result = result.data,
                        status = CallStatus.SUCCESS,
                        lastedRemovedId = id
                    )
                }
                is PagedResult.Error -> {
                    // Error and Loading only change status, so result and lastedRemovedId still
                    // describe the last successful deletion.
                    uiState.value = uiState.value.copy(status = CallStatus.FAILURE)

                }
                is PagedResult.Loading -> {
                    uiState.value = uiState.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

}
