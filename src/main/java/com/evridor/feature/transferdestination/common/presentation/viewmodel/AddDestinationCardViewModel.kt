/*
 * Tracks one bank-card lookup made through fetchBankCard and exposes it as a ScreenState in a
 * StateFlow. addDestinationCard first checks the current state. If it goes ahead, it collects the
 * returned flow in viewModelScope and turns each Response into a copy of the state. clear returns
 * the state to its defaults, so the next call fetches again.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ProfileRepository2
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AddDestinationCardViewModel @Inject constructor(
    private val addDestinationCardUseCase: ProfileRepository2
) : ViewModel() {
    data class ScreenState(
        val result: BankCardResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Success means a result is present and neither flag is set; for example, a result with
         * isLoading true does not count.
         */
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    fun addDestinationCard(code: String, book: String, forceUpdate: Boolean = false) {
        // Returns while a load is in progress, so a second collector never writes the same state.
        if (state.value.isLoading) return
        // A stored successful result is kept, and no request is made unless forceUpdate is true.
        if (!forceUpdate && !state.value.isError && state.value.isSuccess()) return
        val flow = addDestinationCardUseCase.fetchBankCard(code, book)
        viewModelScope.launch {
            flow.collect {

                // Only Success replaces result. Failed and Loading keep the earlier result, so
                // after a failed refresh isSuccess is false but the old data remains.
                when (it) {

                    is Response.Success -> _state.value =
                        _state.value.copy(result = it.data, isLoading = false, isError = false)

                    is Response.Failed -> _state.value =
                        _state.value.copy(isLoading = false, isError = true)

                    is Response.Loading -> _state.value =
                        _state.value.copy(isLoading = true, isError = false)
                }

            }

        }
    }

    fun clear() {
        _state.value = ScreenState()
    }
}
