/*
 * Sends an update of a saved destination sheba to the use case and mirrors each Response it emits
 * into a MutableStateFlow of ScreenState. updateDestinationSheba decides whether a request may
 * start and then collects the flow in viewModelScope. clear resets the state, which lets the next
 * call run even without forceRefresh.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ShebaBookResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.fetch.UpdateDestinationShebaUseCase

@HiltViewModel
class UpdateDestinationShebaViewModel @Inject constructor(
    private val updateDestinationShebaUseCase: UpdateDestinationShebaUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * forceRefresh never overrides isLoading here. While loading the call returns; after success
     * with forceRefresh false it returns; after an error it always proceeds.
     */
    fun updateDestinationSheba(
        spareCounter: Long,
        shebaNumber: String,
        description: String,
        forceRefresh: Boolean = false,
    ) {
        // Skip while a request is running, or when it already succeeded unless forced
        if (state.value.isLoading || (!state.value.isError && state.value.isSuccess && !forceRefresh))
            return
        viewModelScope.launch {
            updateDestinationShebaUseCase(spareCounter, shebaNumber, description).onEach {
                // Success stores the response and clears both flags; Failed and Loading keep any
                // earlier result.
                when (it) {
                    is Response.Success -> state.value = state.value.copy(
                        result = it.data, isLoading = false, isError = false
                    )

                    is Response.Failed -> state.value =
                        state.value.copy(isLoading = false, isError = true)

                    is Response.Loading -> state.value =
                        state.value.copy(isLoading = true, isError = false)
                }
            }.collect()
        }
    }

    /**
     * After a reset, result is null, so isSuccess is false and the guard no longer blocks.
     */
    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: ShebaBookResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * True only when a result exists with neither flag set.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

}
