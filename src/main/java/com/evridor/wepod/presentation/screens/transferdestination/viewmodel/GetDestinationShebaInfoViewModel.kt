/*
 * Looks up the owner of a destination Sheba number through the use case and mirrors each Resource2
 * emission into one ScreenState flow for the UI. getDestinationShebaInfo checks the current state
 * before it starts a request, then collects the use case flow in viewModelScope. Each emission
 * copies the state, so fields it leaves unset carry over.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShebaOwnerResponse
import com.evridor.wepod.domain.usecase.transferdestination.GetDestinationShebaInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetDestinationShebaInfoViewModel(
    private val shebaInfoUseCase: GetDestinationShebaInfoUseCase

) : ViewModel() {

    data class ScreenState(
        val result: ShebaOwnerResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Requires a result, no load in progress and no error; a result kept through a later
         * Loading or Error emission doesn't count.
         */
        val hasResult: Boolean
            get() = !isLoading && !isError && result != null
    }


    var state = MutableStateFlow(ScreenState())
        private set


    /**
     * Force also starts a new request while one is still loading, which can leave two collections
     * writing the same state.
     */
    fun getDestinationShebaInfo(sheba: String, force: Boolean) {
        // After an error always retry; otherwise skip a loaded or loading request unless forced
        if (!state.value.isError &&
            (state.value.hasResult || state.value.isLoading) && !force
        ) return

        // Each accepted call starts its own collection, which runs until the flow completes or
        // viewModelScope is cancelled.
        shebaInfoUseCase(sheba).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = result.data, isError = false, isLoading = false
                    )

                }
                is Resource2.Error -> {
                    // The previous result is kept, so the UI can still read it while isError is
                    // true.
                    state.value = state.value.copy(
                        isError = true, isLoading = false
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isError = false, isLoading = true
                    )
                }

            }
        }.launchIn(viewModelScope)
    }


}
