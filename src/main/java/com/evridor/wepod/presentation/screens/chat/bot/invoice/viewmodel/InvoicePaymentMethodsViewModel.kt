/*
 * Keeps the screen state for a list of invoice payment methods in a Compose state holder and loads
 * it from the repository on demand. call starts a coroutine in viewModelScope that sets LOADING,
 * collects the repository flow, and stores each emission with SUCCESS, or sets FAILURE if the flow
 * throws. After a failure, any call retries; otherwise a fetch starts only when nothing is loading
 * and there is no result yet or the caller asks for a refresh.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.presentation.screens.chat.bot.invoice.repository.InvoicePaymentMethodsRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoicePaymentMethodsViewModel(private val repository: InvoicePaymentMethodsRepository) : ViewModel() {

    /**
     * Composables that read getState() observe this holder, so each setState replaces the whole
     * snapshot and triggers recomposition.
     */
    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ArrayList<InvoiceModel.PaymentMethod>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState() = state.value

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    fun call(
        isRefreshing: Boolean,
        uid: Long
    ) {
        viewModelScope.launch {
            // A failed state retries whatever isRefreshing says.
            if (getState().status == CallStatus.FAILURE) {
                setState(
                    getState().copy(status = CallStatus.LOADING)
                )
                repository.fetchPaymentMethods(uid)
                    .catch {
                        // On error only the status changes, so any earlier list stays in result.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            } else if (getState().status != CallStatus.LOADING && (getState().result == null || isRefreshing)) {
                // With status SUCCESS, a non-null result and isRefreshing false, nothing runs;
                // with status LOADING, nothing runs either, so two fetches never overlap from this
                // path.
                setState(
                    getState().copy(status = CallStatus.LOADING)
                )
                repository.fetchPaymentMethods(uid)
                    .catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            }
        }
    }
}
