/*
 * Holds the support-number request state for the call screen and drives it from the flow returned
 * by GetSupportNumberUseCase. Construction starts a fetch, and each fetch collects the use case
 * flow in viewModelScope. Loading, Success and Error emissions are mapped onto copies of
 * ScreenState, which the screen observes through getState.
 */
package com.evridor.wepod.presentation.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SupportNumberResponse
import com.evridor.wepod.domain.usecase.about.GetSupportNumberUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SupportCallViewModel @Inject constructor(private val getSupportNumberUseCase: GetSupportNumberUseCase) :
    ViewModel() {
    data class ScreenState(
        val result: SupportNumberResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * For example, a forced refetch keeps the old result while loading, yet isSuccess stays
         * false until the next Success clears isLoading.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }


    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    fun getState(): MutableStateFlow<ScreenState> = state

    init {
        fetchSupportNumber()
    }

    /**
     * An error always allows a new request, even without force. With a result set, no loading and
     * no error, only force=true passes the check.
     */
    fun fetchSupportNumber(force: Boolean = false) {
        // Skips the request while loading, or when a number is already cached and no refresh is forced
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || force))) {
            getSupportNumberUseCase().onEach {

                when (it) {

                    is Resource2.Success -> {
                        // The nullable cast lets a null payload through, which leaves result null
                        // and isSuccess false.
                        state.value = state.value.copy(
                            result = it.data as SupportNumberResponse?,
                            isLoading = false,
                            isError = false
                        )

                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true, isError = false
                        )
                    }

                    is Resource2.Error -> {
                        // The previous result is kept, but isError alone keeps isSuccess false and
                        // lets the next fetchSupportNumber call through.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true,
                        )
                    }

                }
            }.launchIn(viewModelScope)
        }
    }
}
