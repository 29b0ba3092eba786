/*
 * Runs a request for one borrower through loadLoanDetail and mirrors its Response flow into a
 * ScreenState flow, the same way as the request screen. Loading and Failed change only the flags
 * and keep any earlier result.
 */
package com.evridor.feature.directdebit.core.presentation.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.LoanDetailRepository
import com.evridor.core.common.util.Response
import com.evridor.feature.directdebit.common.data.model.DirectDebitModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RevokeDirectDebitViewModel @Inject constructor(
    private val revokeDirectDebitUseCase: LoanDetailRepository
) : ViewModel() {

    private var _state = MutableStateFlow(ScreenState())

    val state = _state

    data class ScreenState(
        val result: DirectDebitModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    fun revokeDirectDebit(
        borrowerId: Long,
        forceRequest: Boolean = false,
    ) {
        // Only the loading flag blocks a call, and forceRequest overrides even that. An existing
        // result or an earlier failure never prevents a new request, so forcing while loading
        // starts another collection.
        if (!_state.value.isLoading || forceRequest) {
            revokeDirectDebitUseCase.loadLoanDetail(borrowerId).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // response.data is stored as is; if it is null, isSuccess stays false even
                        // though the request succeeded.
                        _state.value = _state.value.copy(
                            result = response.data,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Response.Loading -> {
                        _state.value = _state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                    is Response.Failed -> {
                        _state.value = _state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
