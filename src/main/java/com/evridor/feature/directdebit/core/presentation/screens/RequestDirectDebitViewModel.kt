/*
 * Loads direct debit options and publishes them as one ScreenState flow. getDirectDebitOptions
 * first checks whether a request is needed, then collects the repository's Response flow in
 * viewModelScope. Each emission is copied into the state, so Loading and Failed change only the
 * flags and keep the last result.
 */
package com.evridor.feature.directdebit.core.presentation.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.RemoteRepositoryHolder
import com.evridor.core.common.util.Response
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RequestDirectDebitViewModel @Inject constructor(
    private val getDirectDebitOptionsUseCase: RemoteRepositoryHolder
) : ViewModel() {

    private var _state = MutableStateFlow(ScreenState())

    val state = _state

    data class ScreenState(
        val result: DirectDebitOptionsResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only once a result has arrived and no request is running or has failed; a later
         * Failed emission leaves the old result in place but turns this false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    fun getDirectDebitOptions(forceRequest: Boolean) {
        // Requests when the last attempt failed, or when idle and either nothing is loaded yet or
        // the caller forces it. Example: idle with a result and forceRequest=false skips; the same
        // with forceRequest=true refetches; while loading without an error, every call is ignored.
        if (_state.value.isError || (!_state.value.isLoading && !(_state.value.result != null && !forceRequest))) {
            // A fresh id for each call, captured by the collector, so the URL is decrypted with
            // the id sent on this same request.
            val requestId = UUID.randomUUID().toString()
            getDirectDebitOptionsUseCase("Android", requestId).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // The auto-login URL comes back encrypted and is decrypted with this request's id
                        _state.value = _state.value.copy(
                            result = response.data?.copy(
                                requestDirectDebitUrlAutoLogin = RequestDirectDebitViewModelKt.decryptUrl(
                                    response.data?.requestDirectDebitUrlAutoLogin,
                                    requestId
                                )
                            ), isLoading = false, isError = false
                        )
                    }
                    is Response.Loading -> {
                        _state.value = _state.value.copy(
                            isLoading = true, isError = false
                        )
                    }
                    is Response.Failed -> {
                        _state.value = _state.value.copy(
                            isLoading = false, isError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
