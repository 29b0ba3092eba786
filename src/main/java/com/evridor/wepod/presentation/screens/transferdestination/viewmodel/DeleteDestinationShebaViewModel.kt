/*
 * Removes a saved Sheba destination by id and reflects the use case's progress in a state flow
 * that the screen observes through getUiState. The use case is invoked directly and returns a flow
 * of PagedResult. Each item is copied into the current ScreenState, and the collection is tied to
 * viewModelScope, so it ends when the view model is cleared.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.PagedResult
import com.evridor.wepod.domain.usecase.transferdestination.DeleteDestinationShebaUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeleteDestinationShebaViewModel(
    private val deleteDestinationShebaUseCase: DeleteDestinationShebaUseCase
) : ViewModel() {

    /* ui state */

    data class ScreenState(
        val result: Any? = null,
        val lastedRemovedShebaId: Long = -1,
        val status: CallStatus = CallStatus.NOTHING
    )

    private var uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())

    fun getUiState() = uiState

    /* data */
    fun deleteDestinationSheba(id: Long) {
        deleteDestinationShebaUseCase(id).onEach { result ->
            when (result) {
                is PagedResult.Success -> {
                    // Only the Success branch writes result and lastedRemovedShebaId. For example,
                    // after a successful call with id 5, status is SUCCESS and
                    // lastedRemovedShebaId is 5.
                    uiState.value = uiState.value.copy(
                        result = result.data,
                        status = CallStatus.SUCCESS,
                        lastedRemovedShebaId = id
                    )
                }
                is PagedResult.Error -> {
                    uiState.value = uiState.value.copy(status = CallStatus.FAILURE)

                }
                is PagedResult.Loading -> {
                    uiState.value = uiState.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

}
