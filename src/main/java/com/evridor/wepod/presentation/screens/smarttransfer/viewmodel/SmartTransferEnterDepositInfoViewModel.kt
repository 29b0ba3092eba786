/*
 * Converts a deposit number and bank code into a Sheba result through a use-case flow, and exposes
 * loading, error and result in one ScreenState on a MutableStateFlow. The collection job is kept
 * in conversionJob so resetState can cancel it before restoring defaults.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DepositToShebaResponseModel
import com.evridor.wepod.domain.usecase.transferdestination.ConvertDepositToShebaUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Manages network state for deposit info screen
 */
class SmartTransferEnterDepositInfoViewModel(
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase
) : ViewModel() {

    data class ScreenState(
        val result: DepositToShebaResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    val uiState = MutableStateFlow(ScreenState())

    /**
     * Job of the latest collection; replaced on each launch and cleared by resetState.
     */
    private var conversionJob: Job? = null

    fun resetState() {
        // Cancelling first stops the running collection, so a late emission cannot overwrite the
        // fresh default state set below.
        conversionJob?.cancel()
        conversionJob = null
        uiState.value = ScreenState()
    }

    fun convertDepositToSheba(
        deposit: String,
        bankCode: String,
        forceRequest: Boolean = false,
    ) {
        val current = uiState.value

        // An error always permits a retry; otherwise a load in progress, or an existing result
        // without forceRequest, returns early, e.g. a result present with forceRequest=false makes
        // no call.
        if (current.isError) {
            // For error states, always allow retry
            // Continue to the request execution below
        } else if (current.isLoading || (current.result != null && !forceRequest)) {
            return
        }

        conversionJob = convertDepositToShebaUseCase
            .convertDepositToSheba(
                deposit = deposit,
                bankCode = bankCode,
            ).onEach { state ->
                when (state) {
                    is Resource2.Loading -> {
                        uiState.value =
                            uiState.value.copy(
                                isLoading = true,
                                isError = false,
                            )
                    }
                    is Resource2.Success -> {
                        // Success stores state.data as the result; Error below keeps any earlier
                        // result, so isSuccess then reads false only because isError is set.
                        uiState.value =
                            uiState.value.copy(
                                result = state.data,
                                isLoading = false,
                                isError = false,
                            )
                    }
                    is Resource2.Error -> {
                        uiState.value =
                            uiState.value.copy(
                                isLoading = false,
                                isError = true,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
