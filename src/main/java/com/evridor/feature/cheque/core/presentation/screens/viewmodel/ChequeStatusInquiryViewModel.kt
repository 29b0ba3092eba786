/*
 * Runs a cheque status inquiry for a query string and exposes the ChequeResponse, with loading and
 * error flags, through one state flow. Each accepted call launches a new collection in
 * viewModelScope. That collection writes every loader emission into the state and stops when the
 * view model is cleared.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ResponseLoader
import com.evridor.core.common.util.Response
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChequeStatusInquiryViewModel @Inject constructor(
    private val chequeStatusInquiryUseCase: ResponseLoader,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun chequeStatusInquiry(
        refresh: Boolean,
        query: String
    ) {
        // The query is not kept, so once a result is held a different query loads only when
        // refresh is true. An error state reloads regardless of refresh.
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || refresh))) {
            chequeStatusInquiryUseCase.load(query)
                .onEach { responseResult ->
                    when (responseResult) {

                        is Response.Success -> {
                            state.value = state.value.copy(
                                result = responseResult.data,
                                isLoading = false,
                                isError = false
                            )
                        }

                        is Response.Loading -> {
                            // Loading leaves the old result in place, so the screen can still show
                            // it while the new request runs.
                            state.value = state.value.copy(isLoading = true, isError = false)
                        }

                        is Response.Failed -> {
                            state.value = state.value.copy(isLoading = false, isError = true)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ChequeResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean
            get() = !(isLoading || isError) && result != null
    }
}
