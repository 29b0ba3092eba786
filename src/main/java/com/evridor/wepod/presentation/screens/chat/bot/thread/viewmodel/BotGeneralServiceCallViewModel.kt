/*
 * Sends a message to a bot service through the use case and reflects each Resource emission in one
 * state flow holding a status and an untyped result. The call gate depends on the current state
 * and the refresh flag, not on the arguments passed.
 */
package com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.chat.bot.thread.BotGeneralServiceCallUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BotGeneralServiceCallViewModel(
    private val botGeneralServiceCallUseCase: BotGeneralServiceCallUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun callGeneralService(
        serviceId:String, message:String, userId:String,
        refresh: Boolean,threadId: Long
    ) {
        // Reload after a failure, or when idle and there is no result yet or a refresh is requested
        val isState = state.value.status == CallStatus.FAILURE
        // Once a result exists, a call with a different serviceId or message is skipped unless
        // refresh is true; during LOADING every call is skipped.
        val isCalled = state.value.status != CallStatus.LOADING &&
                (
                  state.value.result == null ||   refresh
                        )
        if (isState || isCalled) {
            // Each accepted call launches a separate collection in viewModelScope, cancelled when
            // the ViewModel is cleared.
            botGeneralServiceCallUseCase.invoke(serviceId,message, userId,threadId).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Data is kept as Any, so readers must cast it to the type they expect.
                        state.value = state.value.copy(
                            result = result.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // A failure keeps the last successful result and only changes the status.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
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

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
