/*
 * Loads delivery options for a theme id and exposes the screen's progress as one state flow. A
 * caller starts a load through getDeliveryOptions, each Response collected from the fetch is
 * folded into ScreenState, and clear resets that state to its empty defaults.
 */
package com.evridor.feature.digitalaccount.common.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.DeliveryOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.fetch.ListFetchHelper
import app.fetch.fetchDeliveryOptions
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject

@HiltViewModel
class DeliveryOptionsViewModel @Inject constructor(
    private val getDeliveryOptionsUseCase: ListFetchHelper
) : ViewModel() {
    private val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getState() = state

    fun getDeliveryOptions(refresh: Boolean, themeId: Long) {
        // Nothing to do while loading, or when a result is already there and no refresh is asked for,
        // unless the last attempt failed.
        if (state.value.isError || (!state.value.isLoading && !(state.value.result != null && !refresh))) {
            val flow = flow<Response<ArrayList<DeliveryOption>>> { fetchDeliveryOptions(getDeliveryOptionsUseCase, themeId) }
            viewModelScope.launch {
                flow.collect {
                    // Failed and Loading keep the last result, so a screen can show old options
                    // beside an error or spinner; only Success replaces it.
                    when (it) {
                        is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)
                        is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
                        is Response.Success -> state.value = state.value.copy(result = it.data, isLoading = false, isError = false)
                    }
                }
            }
        }
    }

    data class ScreenState(
        val result: ArrayList<DeliveryOption>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * For example, a stored result during a refresh gives false here, since Loading sets
         * isLoading to true.
         */
        fun isSuccess() = !isLoading && !isError && result != null
    }

    fun clear() {
        state.value = ScreenState()
    }
}
