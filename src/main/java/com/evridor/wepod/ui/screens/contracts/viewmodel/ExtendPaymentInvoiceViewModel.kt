/*
 * Fetches an extension payment invoice for an id and an optional invoiceId, and exposes the
 * response and call status as Compose state. The call method follows the same LOADING, then
 * SUCCESS or FAILURE sequence, guarded so that repeat calls while loading are ignored. Each change
 * copies the whole ScreenState, so Compose sees a new value.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.ui.screens.contracts.repository.ExtendPaymentInvoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ExtendPaymentInvoiceViewModel(
    private val repository: ExtendPaymentInvoiceRepository
) :
    ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ExtendPaymentInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * force has no default here; a FAILURE state still triggers a new request even when force is
     * false.
     */
    fun call(force: Boolean, id: Long, invoiceId: Long?) {
        viewModelScope.launch {
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING && (screenState.result == null || force))
            ) {
                screenState =
                    screenState.copy(status = CallStatus.LOADING)

                repository.fetchExtendPaymentInvoice(id, invoiceId)
                    .catch {
                        // Only status changes, so a result from an earlier successful call stays
                        // in state alongside FAILURE.
                        screenState =
                            screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect { response: ExtendPaymentInvoiceResponse? ->
                        screenState = screenState.copy(
                            result = response,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
