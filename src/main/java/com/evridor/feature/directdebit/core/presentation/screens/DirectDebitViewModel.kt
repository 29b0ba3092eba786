/*
 * Loads a direct debit record through the injected repository and exposes its loading, error and
 * result as one observable screen state. getDirectDebit collects the repository's Response flow
 * and copies each emission into state, so any earlier result stays in place.
 */
package com.evridor.feature.directdebit.core.presentation.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import app.fetch.LoanRepository
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.directdebit.common.data.model.DirectDebitModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class DirectDebitViewModel @Inject constructor(private val getDirectDebitUseCase: LoanRepository) :
    BaseViewModel() {

    data class ScreenState(
        val result: DirectDebitModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * A failure keeps the earlier result, but isError still makes this false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    val state = MutableStateFlow(ScreenState())

    fun getDirectDebit(forceUpdate: Boolean) {
        /**
         * Nothing is requested while a request is running, or when a result
         * is already loaded and no update is forced.
         * */

        if (state.value.isLoading || (state.value.result != null && !forceUpdate))
            return

        // Each call starts a new collection tied to viewModelScope, which stops when the view
        // model is cleared.
        getDirectDebitUseCase.loadLoan().onEach {
            when (it) {
                is Response.Loading -> state.value =
                    state.value.copy(isLoading = true, isError = false)
                is Response.Failed -> state.value =
                    state.value.copy(isLoading = false, isError = true)
                is Response.Success -> state.value =
                    state.value.copy(result = it.data, isLoading = false, isError = false)
            }
        }.launchIn(viewModelScope)
    }


}
