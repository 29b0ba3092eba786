/*
 * Tracks an inquiry of the fee for changing the mobile number. inquiryChangeMobileNumberFee
 * invokes the use case, whose flow emits Resource values, and mirrors them into uiState inside
 * viewModelScope: Loading becomes LOADING, Success becomes SUCCESS with its data, and Error
 * becomes FAILURE. The use case comes in through a plain constructor with no injection annotation.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ChangeMobileNumberFeeResponse
import com.evridor.wepod.domain.usecase.authentication.InquiryChangeMobileNumberFeeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeMobileNumberPreviewScreenViewModel(
    private val useCase: InquiryChangeMobileNumberFeeUseCase
) : ViewModel() {

    private val _uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val uiState = _uiState

    data class ScreenState(
        val result: ChangeMobileNumberFeeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun inquiryChangeMobileNumberFee(
        forceRefresh: Boolean = false
    ) {
        /**
         * Example: while status is LOADING, a call is ignored even with forceRefresh true; after
         * SUCCESS it runs only when forceRefresh is true.
         */
        val currentState = uiState.value
        // Runs after a failure, or when not loading and there is no result yet or a refresh is forced
        if (currentState.status == CallStatus.FAILURE ||
            (currentState.status != CallStatus.LOADING && (currentState.result == null || forceRefresh))
        ) {

            // Only Success writes result, so an Error keeps any fee received before and only marks
            // the status.
            useCase.invoke().onEach { result ->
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
