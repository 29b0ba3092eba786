/*
 * Runs a chip purchase through the use case and mirrors its progress in one state flow that the
 * screen observes. Each accepted call to buyChips starts a collection in viewModelScope. Each
 * Resource the flow emits replaces the state with a copy that carries the matching CallStatus, and
 * the collection is cancelled when the ViewModel is cleared.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.weclub.BuyChipsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BuyChipsViewModel(
    private val buyChipsUseCase: BuyChipsUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    /**
     * Hands out the mutable flow itself, so callers can write to the state as well as read it.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    /**
     * With the default forceRefresh, once a purchase has succeeded and result is non-null, a
     * repeat call buys nothing; passing true buys again unless a call is still LOADING.
     */
    fun buyChips(forceRefresh: Boolean = false, chipsId: Long, price: Long) {
        // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is forced
        if (getState().value.status == CallStatus.FAILURE
            || (getState().value.status != CallStatus.LOADING
                    && (getState().value.result == null || forceRefresh))
        ) {
            buyChipsUseCase.buyChips(chipsId, price)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = getState().value.copy(
                                result = result.data,
                                status = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            // Keeps the last result, so the screen may show an earlier purchase
                            // alongside FAILURE.
                            state.value =
                                getState().value.copy(
                                    status = CallStatus.FAILURE
                                )
                        }
                        is Resource.Loading -> {
                            state.value =
                                getState().value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
