/*
 * Activates a cyber gift card by numeric id and exposes the request's progress as
 * Compose-observable state. Each call launches a coroutine in the view-model scope, sets LOADING,
 * then collects the repository flow into SUCCESS with the result, or into FAILURE if the flow
 * throws.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.ActivateCyberGiftCardRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivateCyberGiftCardViewModel(
    private val repository: ActivateCyberGiftCardRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(id: Long, force: Boolean) {
        viewModelScope.launch {
            // A request runs after a failure, or when nothing is loading and either no result
            // exists yet or force is true, so a call made while LOADING is ignored.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(
                    status = CallStatus.LOADING
                )

                repository.activateCard(id)
                    .catch {
                        // Any result from an earlier success is kept, and only the status changes.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: CyberGiftSuccessResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
