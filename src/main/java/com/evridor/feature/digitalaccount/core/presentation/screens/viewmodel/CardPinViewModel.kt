/*
 * Runs the PIN reset use case and exposes its progress to the screen as a ScreenState flow.
 * resetPhysicalCardPin collects the Response stream from secondUseCaseLoader in viewModelScope and
 * turns each Success, Failed or Loading item into a copied state. clear returns the state to its
 * defaults, which lets a new reset run without forceFetch.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SecondUseCaseHolder
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CardPinViewModel @Inject constructor(
    private val resetPhysicalCardPinUseCase: SecondUseCaseHolder
) : ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * This is true when idle (no result, no error, not loading) and after a failure. It is
         * false while loading and after a success.
         */
        val showCardOptions: Boolean = (!isLoading && !isError && result == null) || isError

        /**
         * This is derived from the other fields rather than stored, so it cannot disagree with
         * them.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun resetPhysicalCardPin(forceFetch: Boolean) {
        // The call is ignored while a request is loading. It is also ignored after a success
        // unless forceFetch is true. After a failure it always proceeds.
        if (state.value.isLoading || (!state.value.isError && state.value.result != null && !forceFetch)) return

        val flow = resetPhysicalCardPinUseCase.secondUseCaseLoader()
        // Each accepted call launches a separate collection, which ends when viewModelScope is
        // cancelled.
        flow.onEach { response ->
            when (response) {
                is Response.Success -> state.value =
                    state.value.copy(result = response.data, isLoading = false, isError = false)

                is Response.Failed -> state.value =
                    state.value.copy(isLoading = false, isError = true)

                is Response.Loading -> state.value =
                    state.value.copy(isLoading = true, isError = false)
            }
        }.launchIn(viewModelScope)
    }

    fun clear() {
        state.value = ScreenState()
    }

}
