/*
 * Blocks a card through BlockCardUseCase and publishes progress, result and any server error as a
 * ScreenState in a StateFlow. blockCard collects the use case's Resource flow in viewModelScope
 * and maps each emission onto a CallStatus, storing a ServerErrorEvent when an error carries one.
 * resetState and markTimedOut let the screen clear the state or flag a timeout apart from the
 * request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.domain.usecase.digitalaccount.BlockCardUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BlockCardViewModel(private val blockCardUseCase: BlockCardUseCase) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val timeOut: Boolean? = null,
        val serverError: ServerErrorEvent? = null,
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun blockCard(force: Boolean) {
        // A request runs after FAILURE, or when not LOADING and either no result is held or force
        // is true, since && groups before ||.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {

            blockCardUseCase.invoke().onEach {

                when (it) {
                    is Resource.Success -> {

                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // An error's data is stored only when it is a ServerErrorEvent; otherwise
                        // serverError keeps whatever value it already had.
                        if (it.data is ServerErrorEvent) {
                            state.value = state.value.copy(
                                serverError = it.data,
                                status = CallStatus.FAILURE
                            )
                        } else {
                            state.value =
                                state.value.copy(status = CallStatus.FAILURE)
                        }
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun resetState() {
        // Puts every field back to its default, with status NOTHING and result null, so the next
        // blockCard call passes the guard even without force.
        state.value = ScreenState()
    }

    fun markTimedOut() {
        state.value = state.value.copy(timeOut = true)
    }
}
