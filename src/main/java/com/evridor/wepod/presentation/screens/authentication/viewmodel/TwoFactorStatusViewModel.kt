/*
 * Fetches the two-factor status through the use case and publishes each Resource as a ScreenState
 * in both a StateFlow and a LiveData, so either kind of observer gets the same value. getStatus
 * launches a coroutine that checks the current state and, if allowed, starts a second coroutine
 * that collects the use case flow. Every branch first updates state and then copies it into
 * liveState, so the two never differ after an emission.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.TwoFactorResponse
import com.evridor.wepod.domain.usecase.authentication.TwoFactorStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TwoFactorStatusViewModel(
    private val useCase: TwoFactorStatusUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Starts with an empty ScreenState rather than null, even though the type allows null.
     */
    val liveState: MutableLiveData<ScreenState?> = MutableLiveData(ScreenState())

    fun getStatus(force: Boolean) {
        viewModelScope.launch {
            // Uses the same rule as the enable screen: retry after FAILURE, skip while LOADING,
            // and refetch an existing result only when force is true. The check reads state when
            // the launched coroutine runs.
            if (
                state.value.status == CallStatus.FAILURE ||
                (
                    state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || force)
                    )
            ) {
                // launchIn starts collection as its own coroutine in viewModelScope, so the outer
                // launch ends right away while collection continues.
                useCase.getTwoFactorStatus()
                    .onEach { r ->
                        when (r) {
                            is Resource.Success -> {
                                state.value = ScreenState(
                                    result = r.data,
                                    status = CallStatus.SUCCESS
                                )

                                // MutableLiveData's setValue must run on the main thread. The
                                // onEach block runs in the collector's context, which is
                                // viewModelScope's main dispatcher.
                                liveState.value = state.value
                            }
                            is Resource.Error -> {
                                state.value = state.value.copy(
                                    status = CallStatus.FAILURE
                                )

                                liveState.value = state.value
                            }
                            is Resource.Loading -> {
                                state.value = state.value.copy(
                                    status = CallStatus.LOADING
                                )

                                liveState.value = state.value
                            }
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * result stays null until the first Success and holds the response from the most recent
     * success.
     */
    data class ScreenState(
        val result: TwoFactorResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
