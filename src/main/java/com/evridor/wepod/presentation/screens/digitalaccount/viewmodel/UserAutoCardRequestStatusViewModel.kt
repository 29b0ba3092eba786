/*
 * Fetches the user's auto card request status through its use case and exposes the response, with
 * the call status, as one state flow. getUserAutoCardRequestStatus checks the current state, then
 * collects the use case's flow in viewModelScope and maps each Resource emission to a ScreenState
 * copy. resetState clears both fields, so the next call fetches again.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetUserAutoCardRequestStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserAutoCardRequestStatusViewModel(
    private val getUserAutoCardRequestStatusUseCase: GetUserAutoCardRequestStatusUseCase,
) : ViewModel() {

    // region screen states
    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: UserAutoCardRequestStatusResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
    // endregion

    fun resetState() {
        // With result null and status NOTHING, the next getUserAutoCardRequestStatus call fetches
        // even when forceToServer is false.
        state.value = ScreenState()
    }

    // region main api
    fun getUserAutoCardRequestStatus(forceToServer: Boolean) {
        // A call starts on FAILURE, or, when not LOADING, if no response is held or forceToServer
        // is true; a held response with SUCCESS and forceToServer false is reused without a call.
        if (state.value.status == CallStatus.FAILURE || (
                    state.value.status != CallStatus.LOADING &&
                            (state.value.result == null || forceToServer
                                    ))
        ) {
            getUserAutoCardRequestStatusUseCase.invoke().onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = response.data,
                            status = CallStatus.SUCCESS,
                        )
                    }
                    is Resource.Error -> {
                        // The previous response stays in result; only the status reports the
                        // failure.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE,
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
    // endregion

}
