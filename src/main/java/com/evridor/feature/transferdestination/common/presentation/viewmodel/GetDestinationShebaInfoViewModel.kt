/*
 * Looks up owner details for a sheba string through the use case and keeps the outcome in a
 * MutableStateFlow of ScreenState for the screen to observe. getDestinationShebaInfo first decides
 * whether a new request may start, then collects the use case's flow in viewModelScope and turns
 * each Loading, Success or Failed emission into a copied state.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.fetch.GetDestinationShebaInfoUseCase

@HiltViewModel
class GetDestinationShebaInfoViewModel @Inject constructor(
    private val getDestinationShebaInfoUseCase: GetDestinationShebaInfoUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * An error state always lets the call through, and forceRefresh true lets it through even
     * while isLoading is set, so a second collection can start beside the first.
     */
    fun getDestinationShebaInfo(sheba: String, forceRefresh: Boolean) {
        // Skip when a result is already there or a request is running, unless forced
        if (!state.value.isError && ((state.value.isSuccess || state.value.isLoading) && !forceRefresh))
            return
        viewModelScope.launch {
            getDestinationShebaInfoUseCase.STMDataFetchFlow(sheba).onEach {
                // Loading and Failed keep the previous result, so the old data stays visible while
                // isSuccess is false.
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

    data class ScreenState(
        val result: ShebaOwnerResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Derived, not stored: for example, result set with isLoading false and isError false
         * gives true, but the same result during a reload gives false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

}
