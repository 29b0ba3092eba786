/*
 * Runs an invoice debt payment for a screen and exposes its progress as one state flow. payDebt
 * collects the use case's response flow in viewModelScope, and each emitted Response rewrites the
 * loading, failed and success flags so they describe only the latest outcome. A success also
 * stores a new event object alongside the flags.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import app.fetch.PageStore
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangeMobileNumberDuplicatedInvoiceConfirmViewModel @Inject constructor(
    private val payDebtUseCase: PageStore
) : BaseViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun payDebt(invoiceId: String) {
        // Skips the call while a request is loading or after success; after a failure a retry is
        // allowed.
        if (!state.value.isLoading && !state.value.isSuccess) {
            payDebtUseCase.invoke(invoiceId).onEach {

                when (it) {
                    is Response.Success -> {
                        // A new Event object is created on each success, so its value differs from
                        // any earlier one.
                        state.value = state.value.copy(
                            isLoading = false,
                            isFailed = false,
                            isSuccess = true,
                            isPayedEvent = Event(Any())
                        )
                    }

                    is Response.Failed -> {
                        // copy keeps any earlier isPayedEvent unchanged.
                        state.value = state.value.copy(
                            isLoading = false,
                            isFailed = true,
                            isSuccess = false,
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isFailed = false,
                            isSuccess = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailed: Boolean = false,
        val isSuccess: Boolean = false,
        val isPayedEvent: Event<Any>? = null,
    ) {
        /**
         * Computed once per state instance and matches the guard in payDebt: false while loading
         * or after success, true after failure.
         */
        val enableButtons = !isLoading && !isSuccess
    }

}
