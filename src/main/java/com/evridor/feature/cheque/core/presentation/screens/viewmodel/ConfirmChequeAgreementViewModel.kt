/*
 * Loads a cheque agreement confirmation by id and exposes its progress as a MutableStateFlow of
 * ScreenState. confirmChequeAgreement checks the current state, then collects ApiHolder2.fetchById
 * in viewModelScope and turns each Response into a copied ScreenState. Collection stops when the
 * ViewModel is cleared.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ApiHolder2
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmChequeAgreementViewModel @Inject constructor(
    private val confirmChequeAgreementUseCase: ApiHolder2
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * With the defaults, a second call after success does nothing because result is set and forced
     * is false. Passing forced = true reloads, but a call made while loading is ignored unless
     * isError is set.
     */
    fun confirmChequeAgreement(forced: Boolean = false, id: Long) {
        // Runs after an error, or when idle and there is no result yet (or a reload is forced)
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || forced))) {
            viewModelScope.launch {
                confirmChequeAgreementUseCase.fetchById(id).collect { response ->
                    when (response) {
                        is Response.Failed -> {
                            // Failed keeps any earlier result, so old data stays in state next to
                            // the error flag.
                            state.value = state.value.copy(isLoading = false, isError = true)
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(isLoading = true, isError = false)
                        }
                        is Response.Success -> {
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
        var result: Any? = null,
        var isLoading: Boolean = false,
        var isError: Boolean = false,
    ) {
        /**
         * After a failure this is false even if an earlier result is still kept, because isError
         * is checked first.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
