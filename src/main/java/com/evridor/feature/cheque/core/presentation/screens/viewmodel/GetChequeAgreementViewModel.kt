/*
 * Fetches the latest cheque agreement as an AgreementModel and publishes its load progress through
 * state. getChequeAgreement guards against repeated loads, then collects
 * SimpleApiHolder.fetchLatest in viewModelScope and replaces state with a copy on every Response
 * the flow emits.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SimpleApiHolder
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AgreementModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GetChequeAgreementViewModel @Inject constructor(
    private val getChequeAgreementUseCase: SimpleApiHolder
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * Example: while loading with no result, a call with forced = true sees isError false and
     * isLoading true, so it is skipped. Once Success sets result, only forced = true or a later
     * error lets it fetch again.
     */
    fun getChequeAgreement(forced: Boolean = false) {
        // Runs after an error, or when idle and there is no result yet (or a reload is forced)
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || forced))) {
            viewModelScope.launch {
                getChequeAgreementUseCase.fetchLatest().collect { response ->
                    when (response) {
                        is Response.Failed -> {
                            state.value = state.value.copy(isLoading = false, isError = true)
                        }
                        is Response.Loading -> {
                            // Loading clears isError but leaves result, so isSuccess turns false
                            // during a reload while the previous agreement is still held.
                            state.value = state.value.copy(isLoading = true, isError = false)
                        }
                        is Response.Success -> {
                            // If response.data is null, result becomes null and isSuccess stays
                            // false.
                            state.value = state.value.copy(
                                result = response.data,
                                isLoading = false,
                                isError = false
                            )
                        }
                    }
                }
            }
        }
    }

    data class ScreenState(
        var result: AgreementModel? = null,
        var isLoading: Boolean = false,
        var isError: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
