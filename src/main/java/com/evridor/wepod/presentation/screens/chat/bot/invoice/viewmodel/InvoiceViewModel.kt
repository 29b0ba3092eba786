/*
 * Keeps the screen state for one invoice in a Compose state holder and loads it from the
 * repository on demand. call starts a coroutine in viewModelScope that sets LOADING, collects
 * fetchInvoice, and stores each emitted invoice with SUCCESS, or sets FAILURE if the flow throws.
 * After a failure, any call retries; otherwise a fetch starts only when nothing is loading and
 * there is no invoice yet or a refresh is asked for.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.presentation.screens.chat.bot.invoice.repository.InvoiceRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoiceViewModel(private val repository: InvoiceRepository) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: InvoiceModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState() = state.value

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * uid may be null and is passed to fetchInvoice unchanged.
     */
    fun call(
        isRefreshing: Boolean,
        uid: Long?
    ) {
        viewModelScope.launch {
            if (getState().status == CallStatus.FAILURE) {
                setState(
                    getState().copy(status = CallStatus.LOADING)
                )
                repository.fetchInvoice(uid)
                    .catch {
                        // On error the previously loaded invoice stays in result and only the
                        // status becomes FAILURE.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                    }
            } else if (getState().status != CallStatus.LOADING && (getState().result == null || isRefreshing)) {
                setState(
                    getState().copy(status = CallStatus.LOADING)
                )
                repository.fetchInvoice(uid)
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
