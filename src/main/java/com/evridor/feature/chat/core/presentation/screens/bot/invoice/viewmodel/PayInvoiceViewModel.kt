/*
 * Requests invoice payment through the injected repository's actionCommands flow and writes each
 * Response into a ScreenState held in a StateFlow. The optional counter, filter, query and limit
 * values are passed to the repository unchanged, including nulls. Loading and Failed both clear
 * result, so result is non-null only after a Success and until the next emission. The work is
 * collected in viewModelScope, and isSuccess is computed from the three fields.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import app.fetch.BotSearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PayInvoiceViewModel @Inject constructor(
    private val payInvoiceUseCase: BotSearchRepository,
) : ViewModel() {
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun payInvoice(
        forceRefresh: Boolean,
        spareCounter: Long?,
        filter: String?,
        query: String?,
        limit: Int?,
    ) {
        // Runs again after an error; otherwise only when idle and without a result, unless forced.
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || forceRefresh))) {
            // Each call that passes the check starts its own collection; earlier ones are not
            // cancelled.
            payInvoiceUseCase.actionCommands(spareCounter, filter, query, limit).onEach { result ->
                when (result) {
                    is Response.Success -> state.value = state.value.copy(
                        result = result.data,
                        isError = false,
                        isLoading = false,
                    )
                    is Response.Failed -> state.value = state.value.copy(
                        result = null,
                        isError = true,
                        isLoading = false,
                    )
                    is Response.Loading -> state.value = state.value.copy(
                        result = null,
                        isError = false,
                        isLoading = true,
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * result is var, so assigning it on an existing instance does not emit a new StateFlow value;
     * only copies assigned to state.value do.
     */
    data class ScreenState(
        var result: PayInvoiceResponse? = null,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
    ) {
        /**
         * Example: after a refresh that fails, result is null and isError is true, so this is
         * false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
