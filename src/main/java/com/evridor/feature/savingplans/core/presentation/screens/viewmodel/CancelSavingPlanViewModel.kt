/*
 * Runs the cancel-saving-plan use case and mirrors its responses into a StateFlow of ScreenState.
 * cancelSavingPlan collects the use case's flow in viewModelScope and maps Loading, Success and
 * Failed onto the status and loading flags. clear restores the defaults so that a later call can
 * pass the guard again.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.CancelSavingPlanUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CancelSavingPlanViewModel @Inject constructor(
    private val cancelSavingPlanUseCase: CancelSavingPlanUseCase
): ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val isSuccess: Boolean = false,
        val isLoading: Boolean = false
    ) {
        fun isStatusNothing(): Boolean = this.status == CallStatus.NOTHING
    }

    var state = MutableStateFlow(ScreenState())

    fun cancelSavingPlan(forceReload: Boolean = false, pageNumber: Int, token: String) {
        // Since && binds tighter than ||, a call runs after a failure, or when nothing is loading
        // and either no result is stored or forceReload is set. Example: status SUCCESS with a
        // stored result and forceReload false skips the call.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || forceReload))
            // Each emission replaces the state through copy. A Failed response leaves any earlier
            // result and isSuccess as they were.
            cancelSavingPlanUseCase(pageNumber, token).onEach { response ->
                when (response) {
                    is Response.Success -> state.value =
                        state.value.copy(
                            result = response.data,
                            status = CallStatus.SUCCESS,
                            isSuccess = true,
                            isLoading = false
                        )
                    is Response.Loading -> state.value = state.value.copy(
                        status = CallStatus.LOADING,
                        isLoading = true
                    )
                    is Response.Failed -> state.value = state.value.copy(
                        status = CallStatus.FAILURE,
                        isLoading = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * With status back to NOTHING and result null, the next cancelSavingPlan call passes its guard
     * without forceReload.
     */
    fun clear() {
        state.value = ScreenState()
    }
}
