/*
 * Keeps the state of one request to change the account's mobile number and starts it through
 * UserAccountService wrapped in responseFlow. changeMobileNumber reads the current ScreenState
 * and, if the guard allows, collects the emitted Response values in viewModelScope. Loading,
 * Success and Failed are turned into LOADING, SUCCESS with the response data, and FAILURE, which
 * the screen reads from state.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ChangeMobileNumberResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChangeMobileNumberPayCommissionConfirmScreenViewModel @Inject constructor(
    private val useCase: UserAccountService
) : ViewModel() {

    private val _uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val state = _uiState

    /**
     * The defaults, NOTHING with a null result, let the first call pass the guard.
     */
    data class ScreenState(
        val result: ChangeMobileNumberResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun changeMobileNumber(
        forceRefresh: Boolean = false,
        mobileNumber: String,
        depositNumber: String? = null,
        depositType: Int? = null
    ) {
        /**
         * Example: with status SUCCESS and a result present, a call with forceRefresh false does
         * nothing, while with status FAILURE it runs even though an older result is still held.
         */
        val currentState = state.value
        // Runs after a failure, or when not loading and there is no result yet or a refresh is forced
        if (currentState.status == CallStatus.FAILURE ||
            (currentState.status != CallStatus.LOADING && (currentState.result == null || forceRefresh))
        ) {
            // Failed and Loading copy only the status, so a result from an earlier success stays
            // in the state while a new request loads or fails.
            responseFlow { useCase.changeMobileNumber(mobileNumber, depositNumber, depositType) }.onEach { result ->
                when (result) {
                    is Response.Success -> _uiState.value = _uiState.value.copy(
                        status = CallStatus.SUCCESS,
                        result = result.data
                    )
                    is Response.Failed -> _uiState.value =
                        _uiState.value.copy(status = CallStatus.FAILURE)
                    is Response.Loading -> _uiState.value =
                        _uiState.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }
}
