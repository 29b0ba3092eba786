package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.domain.usecase.authentication.ChangeMobileNumberUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the outcome of one mobile number change request. The guard below stops a second request
 * from starting while one is loading.
 */
class ChangeMobileNumberPayCommissionConfirmScreenViewModel(
    private val useCase: ChangeMobileNumberUseCase
) : ViewModel() {

    private val _uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val uiState = _uiState

    data class ScreenState(
        val result: ChangeMobileNumberResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun changeMobileNumber(
        forceRefresh: Boolean = false,
        mobileNumber: String
    ) {
        val currentState = uiState.value
        // Runs after a failure, or when not loading and there is no result yet or a refresh is forced
        if (currentState.status == CallStatus.FAILURE ||
            (currentState.status != CallStatus.LOADING && (currentState.result == null || forceRefresh))
        ) {
            // Each accepted call starts a new collection in viewModelScope, which ends when the
            // ViewModel is cleared. An error only changes status, so a result from an earlier
            // success is kept.
            useCase.changeMobileNumber(mobileNumber).onEach { result ->
                when (result) {
                    is Resource.Success -> _uiState.value = _uiState.value.copy(
                        status = CallStatus.SUCCESS,
                        result = result.data
                    )
                    is Resource.Error -> _uiState.value =
                        _uiState.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> _uiState.value =
                        _uiState.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }
}
