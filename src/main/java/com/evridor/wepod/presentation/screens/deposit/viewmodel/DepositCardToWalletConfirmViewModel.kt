/*
 * Loads information about a destination card for a given source card, PAN and amount. It does this
 * through a use case whose Resource2 flow is collected in viewModelScope, folding each emission
 * into a ScreenState held in a state flow. The running collection is kept as a Job so that
 * resetState can cancel it before restoring the defaults.
 */
package com.evridor.wepod.presentation.screens.deposit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.domain.usecase.smartTransfer.GetDestinationCardInfoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DepositCardToWalletConfirmViewModel(
    private val destinationCardInfoUseCase: GetDestinationCardInfoUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(ScreenState())
    val uiState = _uiState

    /**
     * Holds the most recently launched collection, and each new load replaces the reference.
     */
    private var cardInfoJob: Job? = null

    fun resetState() {
        // Cancelling first stops a pending emission from writing into the fresh state set below.
        cardInfoJob?.cancel()
        cardInfoJob = null
        _uiState.value = ScreenState()
    }

    fun loadDestinationCardInfo(
        sourceCardId: String,
        destinationPan: String,
        toAmount: Long,
        isForceFetch: Boolean = false,
    ) {
        // Skipped while a load is running without error, and skipped when a result is already
        // stored unless isForceFetch is true.
        if ((_uiState.value.isError || !_uiState.value.isLoading) &&
            (_uiState.value.getDestinationCardInfoResult == null || isForceFetch)
        ) {
            cardInfoJob = destinationCardInfoUseCase(sourceCardId, destinationPan, toAmount)
                .onEach {
                    when (it) {
                        is Resource2.Success -> {
                            _uiState.value = _uiState.value.copy(
                                getDestinationCardInfoResult = it.data,
                                isLoading = false,
                                isError = false,
                            )
                        }

                        is Resource2.Error -> {
                            // The old result is kept on error, and hasDestinationCardInfo turns
                            // false because of the error flag.
                            _uiState.value =
                                _uiState.value.copy(
                                    isLoading = false,
                                    isError = true,
                                )
                        }

                        is Resource2.Loading -> {
                            _uiState.value =
                                _uiState.value.copy(
                                    isLoading = true,
                                    isError = false,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val getDestinationCardInfoResult: ShaparakDestinationCardInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when a non-null result is stored and the latest emission was neither Loading
         * nor Error.
         */
        val hasDestinationCardInfo: Boolean
            get() = !isLoading && !isError && getDestinationCardInfoResult != null
    }
}
