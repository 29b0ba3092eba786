/*
 * Loads an invoice from the repository's flow into one Compose-observable state holding the latest
 * model and a call status, set to loading first and then updated on each emission or on error.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.InvoiceModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val repository: InvoiceRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun call(ignoreCache: Boolean, invoiceId: Long?) {
        viewModelScope.launch {
            // Here && binds before ||, so a failure always retries; otherwise a fetch starts only
            // when not loading and nothing is cached or ignoreCache is set, so SUCCESS with a
            // result and ignoreCache false does nothing.
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING && (state.result == null || ignoreCache)) {
                // Setting LOADING first makes later calls skip the fetch until this one ends.
                this@InvoiceViewModel.state = state.copy(status = CallStatus.LOADING)

                repository.call(invoiceId)
                    .catch {
                        // The earlier result is kept; only the status changes.
                        this@InvoiceViewModel.state = state.copy(status = CallStatus.FAILURE)
                    }
                    .onEach { model ->
                        this@InvoiceViewModel.state =
                            state.copy(result = model, status = CallStatus.SUCCESS)
                    }
                    .buffer(0)
                    .collect()
            }
        }
    }

    /**
     * Starts as NOTHING with no result, so the first call always fetches.
     */
    data class ScreenState(
        val result: InvoiceModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
