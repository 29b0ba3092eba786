/*
 * Looks up bank card details for a destination card number through the use case and mirrors each
 * Resource2 emission into one ScreenState flow for the UI. getDestinationCardInfo first checks the
 * current state to decide whether to start a request. It then collects the use case flow in
 * viewModelScope, where Loading, Success and Error each copy the state, so fields they don't set
 * carry over.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.BankCardInfoResponse
import com.evridor.wepod.domain.usecase.transferdestination.GetDebitDestinationCardInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetDestinationCardInfoViewModel(
    private val cardInfoUseCase: GetDebitDestinationCardInfoUseCase
) : ViewModel() {

    data class ScreenState(
        val result: BankCardInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * False while loading or in error even when an earlier result is still held, because the
         * Loading and Error copies keep result.
         */
        val hasResult: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Force never bypasses the loading check, so a forced call during a load is dropped; after an
     * error, any call proceeds.
     */
    fun getDestinationCardInfo(card: String, force: Boolean) {
        // Skip while loading, or when a loaded result exists; a stale result is only reloaded on force
        if (state.value.isLoading ||
            (state.value.isError == false &&
                    ((state.value.hasResult || state.value.result != null) && !force))
        ) return

        // Each accepted call starts its own collection, which runs until the flow completes or
        // viewModelScope is cancelled.
        cardInfoUseCase(card).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = result.data, isError = false, isLoading = false
                    )
                }
                is Resource2.Error -> {
                    // Keeps any earlier result, so after a failed reload result is non-null but
                    // hasResult is false.
                    state.value = state.value.copy(
                        isError = true, isLoading = false
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isError = false, isLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)

    }
}
