/*
 * Keeps the destination-card lookup for a transfer as a single ScreenState in a MutableStateFlow
 * and fills it from GetDestinationCardInfoUseCase. fetchDestinationCardInfo first uses the current
 * status and cached result to decide whether to send a request. It then collects the use case's
 * Resource flow in viewModelScope and turns each Loading, Success or Error emission into a new
 * state. reset restores the defaults, so the next fetch runs even without forceRefresh.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.domain.usecase.smartTransfer.GetDestinationCardInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShaparakGetDestinationCardInfoViewModel(
    private val getDestinationCardInfoUseCase: GetDestinationCardInfoUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ShaparakDestinationCardInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = MutableStateFlow(ScreenState())
    val getState: MutableStateFlow<ScreenState> get() = state

    /**
     * After this call, result is null and status is NOTHING, so the guard in
     * fetchDestinationCardInfo lets the next call through.
     */
    fun reset() { state.value = ScreenState() }

    fun fetchDestinationCardInfo(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        forceRefresh: Boolean = false
    ) {
        // Retry after a failure; otherwise fetch only when idle and nothing is cached, or when forced
        val current = state.value
        // Example: status SUCCESS with a stored result and forceRefresh false falls to the else
        // branch and skips the request, while the same state with forceRefresh true fetches again.
        val shouldFetch = when {
            current.status == CallStatus.FAILURE -> true
            current.status == CallStatus.LOADING -> false
            else -> current.result == null || forceRefresh
        }
        if (!shouldFetch) return

        getDestinationCardInfoUseCase(sourceCardId, destinationPan, amount).onEach {
            when (it) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data
                    )
                }
                is Resource.Error -> {
                    // Only the status changes here, so a result from an earlier success stays in
                    // state next to FAILURE.
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }
                is Resource.Loading -> {
                    state.value = state.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }
}
