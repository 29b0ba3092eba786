/*
 * Loads a shipping order from the repository and publishes every status change twice: to Compose
 * through uiState and to the LiveData returned by getResultLiveData. A call goes ahead only after
 * a failure, or when nothing is loading and there is either no result yet or a forced refresh. It
 * then moves through LOADING to SUCCESS with the order, or to FAILURE if the flow throws. Both
 * holders are written back to back, so they stay in step.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.Order
import com.evridor.wepod.ui.screens.digitalaccount.repository.ShippingOrderRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShippingOrderViewModel(private val repository: ShippingOrderRepository) : ViewModel() {

    private val state = mutableStateOf(ScreenState())
    /**
     * The uiState setter does not touch this LiveData, so only the explicit assignments in call
     * reach LiveData observers.
     */
    private var resultLiveData: MutableLiveData<ScreenState> =
        MutableLiveData(ScreenState())

    var uiState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun call(forceRefresh: Boolean) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a refresh is forced
            if (uiState.status == CallStatus.FAILURE || (uiState.status != CallStatus.LOADING && (uiState.result == null || forceRefresh))) {
                uiState = uiState.copy(status = CallStatus.LOADING)
                // Setting LiveData.value requires the main thread, which viewModelScope's Main
                // dispatcher provides.
                resultLiveData.value = uiState

                repository.fetchOrder()
                    .catch {
                        // The earlier order stays in result. After SUCCESS and then a FAILURE, the
                        // next call retries even with forceRefresh false, because FAILURE is
                        // checked first.
                        uiState = uiState.copy(status = CallStatus.FAILURE)
                        resultLiveData.value = uiState
                    }
                    .collectLatest { result ->
                        uiState =
                            uiState.copy(result = result, status = CallStatus.SUCCESS)
                        resultLiveData.value = uiState
                    }
            }
        }
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData, so callers could also
     * set values on it.
     */
    fun getResultLiveData(): MutableLiveData<ScreenState> {
        return resultLiveData
    }

    data class ScreenState(
        val result: Order? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
