package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.savingplan.CancelSavingPlanUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CancelSavingPlanViewModel(
    private val useCase: CancelSavingPlanUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = NOTHING,
        val isSuccess: Boolean = false,
        val isLoading: Boolean = false,
    ) {
        // True only before any emission and after reset.
        val isIdle: Boolean
            get() = status == NOTHING
    }

    fun cancelSavingPlan(load: Boolean = false, type: Int, hashCode: String) {
        // A failed call may always be retried; otherwise skip while loading or when a result exists and no reload is forced
        if (state.value.status != FAILURE) {
            if (state.value.status == LOADING) return
            if (state.value.result != null && !load) return
        }

        // Each accepted call starts a new collection in viewModelScope, which stops when the
        // ViewModel is cleared.
        useCase.cancelSavingPlan(type, hashCode).onEach {
            // Error changes only status and isLoading, so an earlier result and isSuccess stay set. Loading sets
            // LOADING, so the guard rejects repeat calls until a Success or Error arrives.
            when (it) {
                is Resource.Success -> state.value = state.value.copy(
                    result = it.data,
                    status = SUCCESS,
                    isSuccess = true,
                    isLoading = false
                )

                is Resource.Error -> state.value =
                    state.value.copy(status = FAILURE, isLoading = false)

                is Resource.Loading -> state.value = state.value.copy(status = LOADING, isLoading = true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The result goes back to null, so the next cancelSavingPlan call runs without load = true.
     */
    fun reset(){
        state.value = ScreenState()
    }
}
