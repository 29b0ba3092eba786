/*
 * Tracks a chip purchase for a campaign: buyChips runs the use case's Response flow and records
 * its result and flags in an immutable ScreenState held in a StateFlow, and clear restores the
 * defaults. Each change replaces the whole state, so collectors see every step.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.BuyChipsUseCase

@HiltViewModel
class DrawClubPurchaseBottomSheetScreenViewModel @Inject constructor(
    private val buyChipsUseCase: BuyChipsUseCase,
) : ViewModel(){


    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun buyChips(
        forceFresh: Boolean = false,
        campaignId: Long,
        chipsCount: Long
    ) {
        // Retry after a failure; otherwise only when idle and there is no result yet or a fresh request is forced
        if (state.value.isFailure || (!state.value.isLoading && (state.value.result == null || forceFresh)))
            // The flow is collected as its own job in viewModelScope and is cancelled when the
            // view model is cleared.
            buyChipsUseCase(campaignId, chipsCount).onEach {
                when (it) {
                    is Response.Success -> {

                        // result is typed Any?, so whatever data the use case returns is stored as
                        // is; null data leaves isSuccess false.
                        state.value = state.value.copy(result = it.data, isLoading = false, isFailure = false)
                    }

                    is Response.Failed -> {

                        state.value = state.value.copy(isLoading = false, isFailure = true)
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(isLoading = true, isFailure = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun clear(){
        // Resets every field so the next buyChips call passes the guard again; a flow already
        // being collected is not cancelled and can still write later.
        state.value= ScreenState()
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ){
        val isSuccess
            get() = !isFailure && !isLoading && result != null
    }
}
